/*
 * Reacts to touch exploration being switched on or off by changing whether a text field's end icon
 * is important for accessibility. It wraps a callback owner and compares and hashes by that owner,
 * so two listeners around the same owner count as equal.
 */
package app.accessibility;

import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import fieldlisteners.LayoutTouchListener;
import textfield.EndIconLayout;
import viewcompat.AccessibilityHelper;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback owner;

    public TouchExplorationListener(TouchExplorationCallback owner) {
        this.owner = owner;
    }

    /**
     * Because equality follows the owner, a fresh listener built for the same owner matches one
     * registered earlier in hash-based collections.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener touchExplorationListener = (TouchExplorationListener) obj;
        return this.owner.equals(touchExplorationListener.owner);
    }

    public final int hashCode() {
        return this.owner.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The owner must be a LayoutTouchListener whose layout is an EndIconLayout, or these casts
        // throw ClassCastException.
        EndIconLayout layout = (EndIconLayout) ((LayoutTouchListener) this.owner).layout;
        TextView editText = layout.editText;
        // With no edit text attached, nothing changes.
        if (editText != null) {
            int inputType = editText.getInputType();
            // Only a non-editable field (TYPE_NULL) hides its end icon from accessibility while
            // touch exploration is on, and shows it again otherwise.
            if (inputType == InputType.TYPE_NULL) {
                int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
                AccessibilityHelper.setImportantForAccessibility(layout.endIconView, importance);
            }
        }
    }
}
