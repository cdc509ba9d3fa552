/*
 * Runs as a hand-written state machine. invokeSuspend sends an InfoRequest through the shared
 * RequestQueueHolder and waits on one SafeResultCallback, which both handlers are given. A
 * non-empty list is stored on the activity, loadingLinear is shown, the content view is hidden,
 * and a FetchVideoCoroutine is launched for one random entry. Otherwise the coroutine yields once
 * and then reloads the activity. invoke runs a fresh copy made by create, so each run starts at
 * label 0.
 */
package app.video

import android.util.Log
import android.view.View
import com.Anull.MainActivity
import com.Anull.video
import coroutines.Interception
import coroutines.Yield
import java.util.Random
import functions.Callable2

// Loads the video list, then starts resolving a randomly picked video
class LoadVideoListCoroutine(
    val activity: MainActivity,
    completion: continuations.ResultCallback?
) :
    coroutines.SuspendBlock(
        completion
    ), Callable2 {

    /**
     * The label is 0 at the start, 1 while waiting for the list and 2 after Yield.yield; any other
     * value throws.
     */
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as continuations.ResultCallback) as LoadVideoListCoroutine).invokeSuspend(common.NoValue.INSTANCE)
    }

    override fun create(completion: continuations.ResultCallback?): continuations.ResultCallback {
        return LoadVideoListCoroutine(
            activity,
            completion
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result

        val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                results.ResultChecks.throwOnFailure(outcome)
                Log.d("dsdsd2323", "try")
                // The label is set before the request goes out, so a resume that arrives through
                // cont enters branch 1 instead of sending again.
                label = 1
                val cont = continuations.SafeResultCallback(Interception.intercepted(this))
                val listener = ResponseHandler(1, cont)
                val errorListener = ResponseHandler(1, cont)
                val request: requests.TextRequest = InfoRequest(listener, errorListener)

                val instance: RequestQueueHolder
                request.retryPolicy = requests.RetryPolicy(0)
                // Locking on defaultSpec makes concurrent callers share a single lazily created
                // RequestQueueHolder.
                synchronized(RequestQueueHolder.defaultSpec) {
                    if (RequestQueueHolder.instance == null) {
                        RequestQueueHolder.instance = RequestQueueHolder(
                            activity
                        )
                    }
                    instance = RequestQueueHolder.instance!!
                }
                instance.add(request)
                // If the list has not arrived yet, invokeSuspend returns and runs again with label 1.
                outcome = cont.getResult()
                if (outcome === coroutineSuspended) return coroutineSuspended
            }
            // On resume, a failed result is rethrown here; otherwise the list falls through to the
            // check below.
            1 -> results.ResultChecks.throwOnFailure(outcome)
            2 -> {
                results.ResultChecks.throwOnFailure(outcome)
                activity.reload()
                return common.NoValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A null or empty result takes the label 2 path and reloads the activity.
        val videos = outcome as ArrayList<video>?

        if (videos != null && videos.isNotEmpty()) {
            Log.d("dsdsd2323", "good");

            activity.list = videos;
            activity.loadingLinear.visibility = View.VISIBLE;
            activity.contentView().visibility = View.GONE

            // The index falls in 0 until size, so a list of 5 gives 0..4.
            val index: Int = Random().nextInt(activity.list.size);

            val pickedVideo: video = activity.list[index];

            // FetchVideoCoroutine reads the url from this ObjectRef and, on success, overwrites
            // element with the resolved link.
            val videoLink = kotlin.jvm.internal.Ref.ObjectRef<Any?>();
            videoLink.element = pickedVideo.url
            coroutines.CoroutineBase.launch(
                null,
                FetchVideoCoroutine(pickedVideo, activity, videoLink, null),
                3
            )
        } else {
            Log.d("dsdsd2323", "null");
            // Setting label 2 before yielding means a later resume reloads through branch 2, while
            // a yield that does not suspend reloads on the next line.
            label = 2
            if (Yield.yield(this) === coroutineSuspended) return coroutineSuspended
            activity.reload()
        }
        return common.NoValue.INSTANCE
    }
}
