/*
 * Wraps an Executor so that main-thread dispatch and thread-pool dispatch share one type; dispatch
 * hands each block straight to execute.
 */
package scheduling;

import java.util.concurrent.Executor;

/**
 * Runs coroutine blocks through an Executor.
 */
public final class SchedulerDispatcher {
    private final Executor executor;

    public SchedulerDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Runnable block) {
        this.executor.execute(block);
    }
}
