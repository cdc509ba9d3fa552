/*
 * Sets a view's importance for accessibility, for example to yes, no or auto.
 */
package viewcompat;

import android.view.View;

public final class AccessibilityHelper {
    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
