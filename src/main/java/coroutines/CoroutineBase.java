/*
 * Starts a coroutine body on a chosen dispatcher and serves as its outermost completion. launch
 * makes an anonymous job and records the dispatcher on it, so Interception can resume the body on
 * that dispatcher later. It then dispatches a call of block.
 */
package coroutines;

import async.DispatcherHolder;
import async.TaskScope;
import continuations.ResultCallback;
import functions.Callable2;
import results.ResultChecks;
import scheduling.SchedulerDispatcher;

/**
 * The job of a launched coroutine: its scope and its completion, which keeps the dispatcher it
 * was launched on and throws a failure.
 */
public abstract class CoroutineBase implements TaskScope, ResultCallback {
    public SchedulerDispatcher dispatcher;

    /**
     * Bit 1 of mask means the standard dispatcher instead of the given one.
     */
    public static void launch(SchedulerDispatcher dispatcher, Callable2 block, int mask) {
        CoroutineBase job = new CoroutineBase() {
        };
        job.dispatcher = (mask & 1) != 0 ? DispatcherHolder.standard : dispatcher;
        // The job is passed twice, because it is both the TaskScope and the ResultCallback that
        // the block receives.
        job.dispatcher.dispatch(() -> block.invoke(job, job));
    }

    @Override
    public void resume(Object result) {
        // A finished body hands back its value or the Throwable it threw. Values are dropped, and
        // a Throwable is rethrown on the dispatcher thread.
        ResultChecks.throwOnFailure(result);
    }
}
