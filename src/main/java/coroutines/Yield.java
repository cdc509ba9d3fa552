/*
 * Suspends a body and queues its resumption, with NoValue, on the dispatcher it was launched on,
 * so the body continues in a later dispatched task.
 */
package coroutines;

import common.NoValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Yield {
    /**
     * Yields: block goes on later through its dispatcher.
     */
    public static Object yield(SuspendBlock block) {
        Interception.intercepted(block).resume(NoValue.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
