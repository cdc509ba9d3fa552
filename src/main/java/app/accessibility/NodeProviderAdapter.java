/*
 * Adapts a NodeTreeProvider to Android's AccessibilityNodeProvider. Node creation and actions for
 * a virtual view id are forwarded to the provider, and wrapped nodes are unwrapped to their
 * AccessibilityNodeInfo. These overrides are final, so subclasses can only add other overrides.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import nodes.NodeTreeProvider;

import java.util.List;

public abstract class NodeProviderAdapter extends AccessibilityNodeProvider {
    /**
     * Shared with subclasses, which query it directly.
     */
    public final NodeTreeProvider provider;

    public NodeProviderAdapter(NodeTreeProvider provider) {
        this.provider = provider;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper node = this.provider.createNode(virtualViewId);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Calling getClass throws NullPointerException when provider is null; otherwise the method
        // returns null for any text and id.
        this.provider.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.provider.performNodeAction(virtualViewId, action, arguments);
    }
}
