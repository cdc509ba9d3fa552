/*
 * Turns a coroutine body into a callback that resumes it on its launch dispatcher.
 */
package coroutines;

import continuations.ResultCallback;
import scheduling.SchedulerDispatcher;

public final class Interception {
    /**
     * A callback that resumes block on the dispatcher its coroutine was launched on.
     */
    public static ResultCallback intercepted(SuspendBlock block) {
        // The cast needs the body's completion to be the CoroutineBase job made by launch; any
        // other completion throws ClassCastException.
        SchedulerDispatcher dispatcher = ((CoroutineBase) block.completion).dispatcher;
        return result -> dispatcher.dispatch(() -> block.resume(result));
    }
}
