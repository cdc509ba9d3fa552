/*
 * Checks AnimationSet and AnimatorListener on Robolectric's main looper, whose clock moves only
 * when runAnimations idles it. A listener that counts into starts and ends shows the set reporting
 * once for all three views. It also shows the set ignoring a start while it is running and
 * starting again after end(). The second test expects the listener's visibility after a finished
 * animation but not after a cancelled one.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.ToolbarWrapper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewcompat.AnimationCallbackAdapter;
import viewcompat.ViewAnimation;

/**
 * AnimationSet over three views, and AnimatorListener's mode 1 on a toolbar view.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimationSetTest {
    private int starts;
    private int ends;

    private static View fading() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.animate().alpha(0f).setDuration(100);
        return view;
    }

    private static void runAnimations() {
        // A second of looper time outlasts the 100 ms fades, so every frame and end callback has
        // run when this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void setReportsOneStartAndOneEndAndEndLetsItStartAgain() {
        AnimationSet set = new AnimationSet();
        View first = fading();
        for (View view : new View[] {first, fading(), fading()}) {
            set.animators.add(new ViewAnimation(view));
        }
        set.listener = new AnimationCallbackAdapter() {
            @Override
            public void onStart() {
                AnimationSetTest.this.starts++;
            }

            @Override
            public void onEnd() {
                AnimationSetTest.this.ends++;
            }
        };
        set.start();
        set.duration = 700;
        set.start();
        // The repeated start did not pass the new 700 ms down: the first view keeps its 100 ms.
        assertEquals(100, first.animate().getDuration());
        runAnimations();
        assertEquals(1, this.starts);
        assertEquals(1, this.ends);
        // The fade left alpha at 0, so this gives the first view a new target before the set runs
        // again.
        first.animate().alpha(1f);
        set.start();
        set.end();
        assertEquals(2, this.ends);
        set.start();
        // Starts went to 2 on the start above and to 3 here, so end() left the set free to start
        // again.
        assertEquals(3, this.starts);
    }

    @Test
    public void modeOneAppliesItsVisibilityAtTheEndUnlessCancelled() {
        View bar = fading();
        new ViewAnimation(bar).setListener(new AnimatorListener(new ToolbarWrapper(bar), View.GONE));
        bar.animate().start();
        runAnimations();
        assertEquals(View.GONE, bar.getVisibility());
        ViewAnimation cancelled = new ViewAnimation(bar);
        cancelled.setListener(new AnimatorListener(new ToolbarWrapper(bar), View.INVISIBLE));
        bar.animate().alpha(1f).start();
        cancelled.cancel();
        // The bar was GONE after the first run, so VISIBLE here means the cancelled listener's
        // INVISIBLE was never applied.
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
