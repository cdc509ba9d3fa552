/*
 * Carries one platform AccessibilityNodeInfo, so that NodeTreeProvider methods can return it or
 * null.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps the platform node that a NodeTreeProvider gives.
 */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
