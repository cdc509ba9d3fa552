/*
 * Puts off an activity reload by one suspension. invokeSuspend yields once through Yield.yield and
 * then calls activity.reload(). invoke runs a fresh instance built by create, so each run starts
 * at label 0.
 */
package app.video

import com.Anull.MainActivity
import coroutines.Yield
import functions.Callable2

class ResetViewCoroutine(
    val activity: MainActivity,
    completion: continuations.ResultCallback?) : coroutines.SuspendBlock(
    completion
), Callable2 {

    /**
     * The label is 0 before the yield and 1 after it; any other value throws.
     */
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as continuations.ResultCallback) as ResetViewCoroutine).invokeSuspend(common.NoValue.INSTANCE)
    }

    override fun create(completion: continuations.ResultCallback?): continuations.ResultCallback {
        return ResetViewCoroutine(
            activity,
            completion
        )
    }

    /**
     * invokeSuspend suspends once through Yield.yield, then calls activity.reload(), whether Yield.yield returned at
     * once or resumed later.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                results.ResultChecks.throwOnFailure(result)
                // The label is set before yielding, so the resumed call lands in branch 1 and
                // reloads instead of yielding again.
                label = 1
                if (Yield.yield(this) === coroutineSuspended) return coroutineSuspended
            }
            1 -> results.ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        activity.reload()

        return common.NoValue.INSTANCE
    }
}
