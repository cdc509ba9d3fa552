/*
 * Listener that ViewAnimation.setListener adapts to an AnimatorListener; onCancel receives the
 * animated view.
 */
package viewcompat;

import android.view.View;

/**
 * Hears a view animation start, end and be cancelled.
 */
public interface AnimationCallback {
    void onStart();

    void onEnd();

    void onCancel(View view);
}
