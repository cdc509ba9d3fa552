/*
 * Controls a view's ViewPropertyAnimator while keeping only a weak reference to the view, so
 * holding a ViewAnimation does not keep the view from being collected. Each method fetches the
 * view again and does nothing once it is gone.
 */
package viewcompat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The animation of one view, through the view's ViewPropertyAnimator.
 */
public final class ViewAnimation {
    public final WeakReference viewRef;

    public ViewAnimation(View view) {
        this.viewRef = new WeakReference(view);
    }

    public void setDuration(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public void cancel() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /**
     * The new listener replaces any earlier one on the view's animator. onCancel gets the view
     * captured here, which the anonymous listener holds strongly.
     */
    public void setListener(AnimationCallback callback) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    callback.onStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    callback.onEnd();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    callback.onCancel(view);
                }
            });
        }
    }
}
