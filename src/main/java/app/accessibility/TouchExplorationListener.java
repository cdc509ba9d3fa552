package app.accessibility;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import fieldlisteners.LayoutTouchListener;
import textfield.EndIconLayout;
import viewcompat.AccessibilityHelper;

/**
 * Forwards touch-exploration changes to owner. equals and hashCode use only owner, so a new
 * instance for the same owner counts as the same listener.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback owner;

    public TouchExplorationListener(TouchExplorationCallback owner) {
        this.owner = owner;
    }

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
        // Assumes owner is a LayoutTouchListener whose layout is an EndIconLayout. Any other owner
        // throws ClassCastException.
        EndIconLayout layout = (EndIconLayout) ((LayoutTouchListener) this.owner).layout;
        TextView editText = layout.editText;
        if (editText != null) {
            int inputType = editText.getInputType();
            // Only a non-editable field (input type 0) hides its end icon from accessibility while
            // touch exploration is on, and shows it again otherwise.
            if (inputType == 0) {
                // 2 = IMPORTANT_FOR_ACCESSIBILITY_NO, 1 = IMPORTANT_FOR_ACCESSIBILITY_YES
                int importance = enabled ? 2 : 1;
                AccessibilityHelper.setImportantForAccessibility(layout.endIconView, importance);
            }
        }
    }
}
