/*
 * Base for coroutine bodies. Each body is resumed with the result of its last suspension point and
 * finishes by resuming its completion.
 */
package coroutines;

import continuations.ResultCallback;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A coroutine body. Resumed, it runs invokeSuspend again and hands what it returns or throws to
 * its completion, unless it suspended.
 */
public abstract class SuspendBlock implements ResultCallback {
    public final ResultCallback completion;

    public SuspendBlock(ResultCallback completion) {
        this.completion = completion;
    }

    public abstract ResultCallback create(ResultCallback completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public final void resume(Object result) {
        Object outcome;
        try {
            // A Throwable is caught and passed on as the outcome, so the completion tells failure
            // from success by checking for a Throwable, as CoroutineBase does.
            outcome = invokeSuspend(result);
        } catch (Throwable failure) {
            outcome = failure;
        }
        // COROUTINE_SUSPENDED means the body will be resumed later, so nothing goes to the
        // completion yet.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            this.completion.resume(outcome);
        }
    }
}
