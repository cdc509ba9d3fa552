package app.video

import com.Anull.MainActivity
import com.google.android.gms.internal.measurement.f4_2
import x5.p_2

class ResetViewCoroutine(
    val activity: MainActivity,
    completion: r5.e_2?) : t5.g_2(
    completion
), p_2 {

    var label: Int = 0

    override fun d(scope: Any?, completion: Any?): Any? {
        return (e(completion as r5.e_2) as ResetViewCoroutine).h(p5.f_2.a)
    }

    override fun e(completion: r5.e_2?): r5.e_2 {
        return ResetViewCoroutine(
            activity,
            completion
        )
    }

    /**
     * h suspends once through f4_2.d, then calls activity.reload(), whether f4_2.d returned at
     * once or resumed later.
     */
    override fun h(result: Any?): Any? {
        val coroutineSuspended = s5.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                w2.h_2.t(result)
                // Set before suspending, so the resume enters branch 1 and goes on to reload.
                label = 1
                if (f4_2.d(this) === coroutineSuspended) return coroutineSuspended
            }
            1 -> w2.h_2.t(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        activity.reload()

        return p5.f_2.a
    }
}
