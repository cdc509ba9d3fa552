/*
 * Each of the three methods is empty, so an implementer overrides only the animation events it
 * needs.
 */
package viewcompat;

import android.view.View;

/**
 * An AnimationCallback that does nothing until overridden.
 */
public abstract class AnimationCallbackAdapter implements AnimationCallback {
    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onCancel(View view) {
    }
}
