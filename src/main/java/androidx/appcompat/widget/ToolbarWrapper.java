/*
 * Holds one toolbar view, set by the constructor and final after that.
 */
package androidx.appcompat.widget;

import android.view.View;

/**
 * Holds the toolbar view that an AnimatorListener in mode 1 shows.
 */
public final class ToolbarWrapper {
    public final View toolbar;

    public ToolbarWrapper(View toolbar) {
        this.toolbar = toolbar;
    }
}
