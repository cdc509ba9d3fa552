/*
 * Keeps the back callbacks in a list and passes a back press to the newest one that is enabled;
 * ActivityActions drives it.
 */
package androidx.activity;

import androidx.fragment.app.BackCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Back dispatcher: callbacks holds its callbacks, newest last, and inProgressCallback the one whose
 * back gesture is in progress.
 */
public final class BackDispatcher {
    public final List<BackCallback> callbacks = new ArrayList<>();
    public BackCallback inProgressCallback;

    /**
     * The newest enabled callback handles the back press.
     */
    public void onBackPressed() {
        // Walks from the end. With [old enabled, newest enabled, disabled], the disabled one is
        // skipped and the middle one handles the press. With none enabled, nothing happens.
        for (int i = this.callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = this.callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
    }
}
