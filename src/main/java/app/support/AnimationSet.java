/*
 * Runs a group of ViewAnimations together, applying one shared duration, interpolator and callback
 * to each before starting it. The running flag makes repeated start or end calls do nothing; the
 * shared AnimatorListener counts finished animations and clears the flag after the last one ends.
 */
package app.support;

import android.view.View;
import android.view.animation.Interpolator;

import viewcompat.AnimationCallback;
import viewcompat.ViewAnimation;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationSet {
    public final AnimatorListener adapter = new AnimatorListener(this);
    public final ArrayList animators;
    /**
     * -1 means unset; start applies the value only when it is zero or greater, so a duration of 0
     * still overrides each animation's own.
     */
    public long duration = -1;
    public Interpolator interpolator;
    public AnimationCallback listener;
    public boolean running;

    public final void end() {
        if (!this.running) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            ((ViewAnimation) it.next()).cancel();
        }
        this.running = false;
    }

    public final void start() {
        if (this.running) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            ViewAnimation animation = (ViewAnimation) it.next();
            long duration = this.duration;
            if (duration >= 0) {
                animation.setDuration(duration);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                View view = (View) animation.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (this.listener != null) {
                // The adapter, which reports start and end to the listener and clears running, is
                // attached only when a listener is set.
                animation.setListener(this.adapter);
            }
            View view2 = (View) animation.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.running = true;
    }

    public AnimationSet() {
        this.animators = new ArrayList();
    }
}
