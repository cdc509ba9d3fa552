package androidx.activity;

import androidx.fragment.app.e0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Back dispatcher: b holds its callbacks, newest last, and c the one whose back gesture is in
 * progress.
 */
public final class z_2 {
    public final List<e0_2> b = new ArrayList<>();
    public e0_2 c;

    /**
     * The newest enabled callback handles the back press.
     */
    public void b() {
        for (int i = this.b.size() - 1; i >= 0; i--) {
            e0_2 callback = this.b.get(i);
            if (callback.a) {
                callback.handleOnBackPressed();
                return;
            }
        }
    }
}
