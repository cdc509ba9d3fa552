package androidx.appcompat.widget;

import android.view.View;

/**
 * Holds the bar view a that an AnimatorListener in mode 1 shows.
 */
public final class b4_2 {
    public final View a;

    public b4_2(View a) {
        this.a = a;
    }
}
