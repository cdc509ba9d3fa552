/*
 * Animation callback with two modes chosen by constructor. For an AnimationSet it passes the first
 * start to the set's listener and counts ends, reporting the end and resetting the set once every
 * animator has finished. For a toolbar it shows the toolbar on start and applies a stored
 * visibility on end unless a cancel came first.
 */
package app.support;

import android.view.View;

import androidx.appcompat.widget.ToolbarWrapper;

import viewcompat.AnimationCallback;
import viewcompat.AnimationCallbackAdapter;

public final class AnimatorListener extends AnimationCallbackAdapter {
    // mode 0 reports to an AnimationSet; mode 1 applies the stored visibility to the ToolbarWrapper's toolbar
    public final int mode;
    public final Object target;

    public AnimatorListener(AnimationSet animationSet) {
        this.mode = 0;
        this.index = 0;
        this.started = false;
        this.target = animationSet;
    }

    @Override
    public final void onEnd() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // With three animators, the first two ends return here and the third, bringing the
                // count to 3, reports the end.
                int index = this.index + 1;
                this.index = index;
                AnimationSet animationSet = (AnimationSet) target;
                if (index != animationSet.animators.size()) {
                    return;
                }
                AnimationCallback callback = animationSet.listener;
                if (callback != null) {
                    callback.onEnd();
                }
                // Resetting index and started lets the same set be started and counted again.
                this.index = 0;
                this.started = false;
                animationSet.running = false;
                return;
            default:
                // In toolbar mode started records a cancel, so a cancelled animation does not
                // apply the stored visibility.
                if (this.started) {
                    return;
                }
                ((ToolbarWrapper) target).toolbar.setVisibility(this.index);
                return;
        }
    }

    @Override
    public final void onCancel(View view) {
        switch (this.mode) {
            case 1:
                this.started = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (this.mode) {
            case 0:
                // started limits the listener's onStart to one call per run, although each
                // animator reports its own start.
                if (this.started) {
                    return;
                }
                this.started = true;
                AnimationCallback callback = ((AnimationSet) this.target).listener;
                if (callback != null) {
                    callback.onStart();
                    return;
                }
                return;
            default:
                ((ToolbarWrapper) this.target).toolbar.setVisibility(View.VISIBLE);
                return;
        }
    }

    public int index;
    public boolean started;

    public AnimatorListener(ToolbarWrapper target, int visibility) {
        this.mode = 1;
        this.started = false;
        this.target = target;
        // In toolbar mode index holds the visibility to apply on end rather than a count.
        this.index = visibility;
    }
}
