/*
 * Answers accessibility focus queries by asking the shared NodeTreeProvider for the node holding
 * the given focus type and returning its wrapped AccessibilityNodeInfo, or null when it finds
 * none.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import nodes.NodeTreeProvider;

public class FocusNodeProvider extends NodeProviderAdapter {
    protected FocusNodeProvider(NodeTreeProvider provider) {
        super(provider);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoWrapper node = this.provider.findFocusedNode(focus);
        if (node == null) {
            return null;
        }
        return node.info;
    }
}
