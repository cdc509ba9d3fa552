package d3;

import continuations.ResultCallback;
import coroutines.CoroutineBase;
import coroutines.SuspendBlock;
import scheduling.SchedulerDispatcher;

public final class q7 {
    /**
     * A callback that resumes block on the dispatcher its coroutine was launched on.
     */
    public static ResultCallback r(SuspendBlock block) {
        SchedulerDispatcher dispatcher = ((CoroutineBase) block.completion).dispatcher;
        return result -> dispatcher.dispatch(() -> block.resume(result));
    }
}
