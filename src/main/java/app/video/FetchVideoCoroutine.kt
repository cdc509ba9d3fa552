package app.video

import android.util.Log
import com.Anull.MainActivity
import com.Anull.video
import com.google.android.gms.internal.measurement.f4_2
import d3.q7
import e0.s_2
import x5.p_2

// Resolves the playable link of a video and hands it to the activity
class FetchVideoCoroutine(
    val video: video,
    val activity: MainActivity,
    val request: y5.j_2,
    completion: r5.e_2?) : t5.g_2(
    completion
), p_2 {

    /**
     * label records where h resumes: 0 at the start, 1 after the link request, 2 after f4_2.d. Any
     * other value throws.
     */
    var label: Int = 0

    override fun d(scope: Any?, completion: Any?): Any? {
        return (e(completion as r5.e_2) as FetchVideoCoroutine).h(
            p5.f_2.a
        )
    }

    override fun e(completion: r5.e_2?): r5.e_2 {
        return FetchVideoCoroutine(
            video, activity, request, completion
        )
    }

    override fun h(result: Any?): Any? {
        var outcome = result
        val coroutineSuspended = s5.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                w2.h_2.t(outcome)

                Log.d("dsdsd2323", "isYoutube")
                // Only videos whose isYoutube() returns 1 need resolving. Any other value plays
                // request.k as it is.
                if (video.isYoutube() != 1) {
                    Log.d("dsdsd2323", "not youtubd")
                    val link: Any? = request.k
                    activity.playVideo(link.toString())
                    return p5.f_2.a
                }

                Log.d("dsdsd2323", "isYoutube=1")
                val currentLink: Any? = request.k
                val lin: String = currentLink.toString()
                // Set before queuing, so a later resume enters branch 1 and carries on with the
                // result.
                label = 1
                val instance: RequestQueueHolder

                // Both the listener and the error listener resume cont, so a failed request also
                // comes back through branch 1.
                val cont = r5.k_2(q7.r(this))
                val listener = ResponseHandler(0, cont)
                val errorListener = ResponseHandler(0, cont)
                val methodRequest: v1.i_2 = YoutubeLinkRequest(lin, listener, errorListener)
                methodRequest.u = s_2(0)
                val obj: Any = RequestQueueHolder.defaultSpec
                // The shared holder is created lazily under the lock, so two callers never build
                // two instances.
                synchronized(obj) {
                    if (RequestQueueHolder.instance == null) {
                        RequestQueueHolder.instance = RequestQueueHolder(
                            activity
                        )
                    }
                    instance = RequestQueueHolder.instance!!
                }
                instance.add(methodRequest)
                outcome = cont.b()
                // When there is no answer yet, h returns and waits. It runs again with label 1 and
                // the result.
                if (outcome === coroutineSuspended) return coroutineSuspended
            }

            1 -> w2.h_2.t(outcome)

            2 -> {
                w2.h_2.t(outcome)
                activity.reload()
                return p5.f_2.a
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Branch 0, when not suspended, and branch 1 both reach here. The result must be a
        // UrlResult.
        val urlResult = outcome as UrlResult
        if (urlResult.success) {
            Log.d("dsdsd2323", "isSuccess")
            val link: Any? = urlResult.url
            request.k = link
            activity.playVideo(link.toString())
        } else {
            // On failure, h suspends in f4_2.d and reloads either straight away or on resume
            // through branch 2.
            label = 2
            if (f4_2.d(this) === coroutineSuspended) return coroutineSuspended
            activity.reload()
        }

        return p5.f_2.a
    }
}
