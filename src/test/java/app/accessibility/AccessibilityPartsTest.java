/*
 * Runs under Robolectric so that Android views and node info work on the JVM. The first test puts
 * a FocusNodeProvider over a hand-built NodeTreeProvider that knows one node, id 7, and checks
 * that lookups, focus searches and actions pass the tree's answers through, with null or false for
 * anything else. The second builds EndIconLayouts with a TextView of a chosen input type and
 * checks how a TouchExplorationListener sets the end icon's accessibility importance.
 */
package app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import fieldlisteners.LayoutTouchListener;
import nodes.NodeTreeProvider;
import textfield.EndIconLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * FocusNodeProvider over a tree of one node, and TouchExplorationListener on an end icon.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityPartsTest {
    /**
     * Both tree methods return this one node, so assertSame can check that the provider returns
     * this exact info object.
     */
    private final NodeInfoWrapper node = new NodeInfoWrapper(AccessibilityNodeInfo.obtain());

    @Test
    public void providerGivesTheTreesNodesFocusAndActions() {
        NodeTreeProvider tree = new NodeTreeProvider() {
            public NodeInfoWrapper createNode(int virtualViewId) {
                // Only id 7 has a node; every other id gives null, the tree's answer for a missing
                // node.
                return virtualViewId == 7 ? AccessibilityPartsTest.this.node : null;
            }

            public NodeInfoWrapper findFocusedNode(int focus) {
                return focus == AccessibilityNodeInfo.FOCUS_INPUT ? AccessibilityPartsTest.this.node : null;
            }

            public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
                return virtualViewId == 7 && action == AccessibilityNodeInfo.ACTION_CLICK;
            }
        };
        FocusNodeProvider provider = new FocusNodeProvider(tree) {
        };
        assertSame(this.node.info, provider.createAccessibilityNodeInfo(7));
        assertNull(provider.createAccessibilityNodeInfo(8));
        assertSame(this.node.info, provider.findFocus(AccessibilityNodeInfo.FOCUS_INPUT));
        assertNull(provider.findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY));
        assertTrue(provider.performAction(7, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertFalse(provider.performAction(8, AccessibilityNodeInfo.ACTION_CLICK, null));
        // Text search is expected to give null, even for the known id 7.
        assertNull(provider.findAccessibilityNodeInfosByText("x", 7));
    }

    /**
     * Builds the chain of layout, text field with the given input type, layout owner and listener,
     * so each case differs only in input type.
     */
    private static TouchExplorationListener listenerFor(int inputType) {
        EndIconLayout layout = new EndIconLayout(RuntimeEnvironment.getApplication());
        layout.editText = new TextView(layout.getContext());
        layout.editText.setInputType(inputType);
        return new TouchExplorationListener(new LayoutTouchListener(layout));
    }

    @Test
    public void nonEditableFieldsEndIconLeavesAccessibilityWhileTouchExploring() {
        // InputType.TYPE_NULL gives a text field with no input class, which is the non-editable
        // case.
        TouchExplorationListener listener = listenerFor(InputType.TYPE_NULL);
        View endIcon = ((LayoutTouchListener) listener.owner).layout.endIconView;
        listener.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, endIcon.getImportantForAccessibility());
        listener.onTouchExplorationStateChanged(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, endIcon.getImportantForAccessibility());
        // A new listener over the same owner must compare equal, so equality rests on the owner
        // rather than on identity.
        assertEquals(listener, new TouchExplorationListener(listener.owner));

        TouchExplorationListener editable = listenerFor(InputType.TYPE_CLASS_TEXT);
        editable.onTouchExplorationStateChanged(true);
        // With an editable text class, turning touch exploration on is expected to leave the icon
        // at AUTO, a view's default importance.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO,
                ((LayoutTouchListener) editable.owner).layout.endIconView.getImportantForAccessibility());
    }
}
