package app.video

import android.util.Log
import com.Anull.MainActivity
import com.Anull.video
import coroutines.Interception
import coroutines.Yield
import functions.Callable2

// Resolves the playable link of a video and hands it to the activity
class FetchVideoCoroutine(
    val video: video,
    val activity: MainActivity,
    val videoLink: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    completion: continuations.ResultCallback?) : coroutines.SuspendBlock(
    completion
), Callable2 {

    /**
     * label records where invokeSuspend resumes: 0 at the start, 1 after the link request, 2 after Yield.yield. Any
     * other value throws.
     */
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as continuations.ResultCallback) as FetchVideoCoroutine).invokeSuspend(
            common.NoValue.INSTANCE
        )
    }

    override fun create(completion: continuations.ResultCallback?): continuations.ResultCallback {
        return FetchVideoCoroutine(
            video, activity, videoLink, completion
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                results.ResultChecks.throwOnFailure(outcome)

                Log.d("dsdsd2323", "isYoutube")
                // Only videos whose isYoutube() returns 1 need resolving. Any other value plays
                // videoLink.element as it is.
                if (video.isYoutube() != 1) {
                    Log.d("dsdsd2323", "not youtubd")
                    val link: Any? = videoLink.element
                    activity.playVideo(link.toString())
                    return common.NoValue.INSTANCE
                }

                Log.d("dsdsd2323", "isYoutube=1")
                val currentLink: String = videoLink.element.toString()
                // Set before queuing, so a later resume enters branch 1 and carries on with the
                // result.
                label = 1
                val instance: RequestQueueHolder

                // Both the listener and the error listener resume cont, so a failed request also
                // comes back through branch 1.
                val cont = continuations.SafeResultCallback(Interception.intercepted(this))
                val listener = ResponseHandler(0, cont)
                val errorListener = ResponseHandler(0, cont)
                val linkRequest: requests.TextRequest = YoutubeLinkRequest(currentLink, listener, errorListener)
                linkRequest.retryPolicy = requests.RetryPolicy(0)
                // The shared holder is created lazily under the lock, so two callers never build
                // two instances.
                synchronized(RequestQueueHolder.defaultSpec) {
                    if (RequestQueueHolder.instance == null) {
                        RequestQueueHolder.instance = RequestQueueHolder(
                            activity
                        )
                    }
                    instance = RequestQueueHolder.instance!!
                }
                instance.add(linkRequest)
                outcome = cont.getResult()
                // When there is no answer yet, invokeSuspend returns and waits. It runs again with label 1 and
                // the result.
                if (outcome === coroutineSuspended) return coroutineSuspended
            }

            1 -> results.ResultChecks.throwOnFailure(outcome)

            2 -> {
                results.ResultChecks.throwOnFailure(outcome)
                activity.reload()
                return common.NoValue.INSTANCE
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Branch 0, when not suspended, and branch 1 both reach here. The result must be a
        // UrlResult.
        val urlResult = outcome as UrlResult
        if (urlResult.success) {
            Log.d("dsdsd2323", "isSuccess")
            val link: Any? = urlResult.url
            videoLink.element = link
            activity.playVideo(link.toString())
        } else {
            // On failure, invokeSuspend suspends in Yield.yield and reloads either straight away or on resume
            // through branch 2.
            label = 2
            if (Yield.yield(this) === coroutineSuspended) return coroutineSuspended
            activity.reload()
        }

        return common.NoValue.INSTANCE
    }
}
