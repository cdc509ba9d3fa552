package app.video

import android.util.Log
import android.view.View
import com.Anull.MainActivity
import com.Anull.video
import com.google.android.gms.internal.measurement.f4_2
import d3.q7
import e0.s_2
import java.util.Random
import x5.p_2

// Loads the video list, then starts resolving a randomly picked video
class LoadVideoListCoroutine(
    val activity: MainActivity,
    completion: r5.e_2?
) :
    t5.g_2(
        completion
    ), p_2 {

    var label: Int = 0

    override fun d(scope: Any?, completion: Any?): Any? {
        return (e(completion as r5.e_2) as LoadVideoListCoroutine).h(p5.f_2.a)
    }

    override fun e(completion: r5.e_2?): r5.e_2 {
        return LoadVideoListCoroutine(
            activity,
            completion
        )
    }

    override fun h(result: Any?): Any? {
        var outcome = result

        val coroutineSuspended = s5.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                w2.h_2.t(outcome)
                Log.d("dsdsd2323", "try")
                // Set before queuing, so the resume from either listener enters branch 1 with the
                // result.
                label = 1
                val cont = r5.k_2(q7.r(this))
                val listener = ResponseHandler(1, cont)
                val errorListener = ResponseHandler(1, cont)
                val request: v1.i_2 = VideoListRequest(listener, errorListener)

                val instance: RequestQueueHolder
                request.u = s_2(0)
                synchronized(RequestQueueHolder.defaultSpec) {
                    if (RequestQueueHolder.instance == null) {
                        RequestQueueHolder.instance = RequestQueueHolder(
                            activity
                        )
                    }
                    instance = RequestQueueHolder.instance!!
                }
                instance.add(request)
                // If the list has not arrived yet, h returns and runs again with label 1.
                outcome = cont.b()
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

        // A null result takes the label 2 path and reloads the activity.
        val resulto = outcome as ArrayList<video>?

        if (resulto != null) {
            Log.d("dsdsd2323", "good");

            activity.list = resulto;
            // The loading view is shown and the content hidden while the picked video is resolved.
            activity.loadingLinear.visibility = View.VISIBLE;
            activity.contentView().visibility = View.GONE

            // The index falls in 0 until size, so a list of 5 gives 0..4. An empty list makes
            // nextInt throw IllegalArgumentException.
            val index: Int = Random().nextInt(activity.list.size);

            val vidd: video = activity.list[index] as video;

            // The picked video's url is the starting link, and FetchVideoCoroutine may replace it
            // with a resolved one.
            val video = y5.j_2();
            video.k = vidd.url
            t5.f_2.j(
                null,
                FetchVideoCoroutine(vidd, activity, video, null),
                3
            )
        } else {
            Log.d("dsdsd2323", "null");
            label = 2
            if (f4_2.d(this) === coroutineSuspended) return coroutineSuspended
            activity.reload()
        }
        return p5.f_2.a
    }
}
