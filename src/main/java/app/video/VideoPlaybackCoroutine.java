/*
 * Coroutine body that starts playing a given path in the activity's video view. invoke builds a
 * fresh copy for the supplied completion through create and runs invokeSuspend once. That body
 * never suspends and finishes with NoValue. Before playback starts it registers listeners that
 * loop on completion, handle errors and hide the loading view when prepared.
 */
package app.video;

import android.util.Log;
import android.view.View;

import com.Anull.MainActivity;

import common.NoValue;
import continuations.ResultCallback;
import coroutines.SuspendBlock;
import functions.Callable2;
import results.ResultChecks;

public final class VideoPlaybackCoroutine extends SuspendBlock implements Callable2 {
    public final MainActivity activity;
    public final String videoPath;

    public VideoPlaybackCoroutine(MainActivity mainActivity, String videoPath, ResultCallback completion) {
        super(completion);
        this.activity = mainActivity;
        this.videoPath = videoPath;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create gives each invocation its own instance bound to the new completion and leaves
        // this one unchanged.
        VideoPlaybackCoroutine coroutine = (VideoPlaybackCoroutine) create((ResultCallback) completion);
        NoValue result = NoValue.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final ResultCallback create(ResultCallback completion) {
        return new VideoPlaybackCoroutine(this.activity, this.videoPath, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is checked with ResultChecks.throwOnFailure before any view is
        // touched.
        ResultChecks.throwOnFailure(result);
        Log.d("dsdsd2323", "playVideo");
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        Log.d("dsdsd2323", "initializePlayer");
        mainActivity.getVideoView().setVideoPath(this.videoPath);
        mainActivity.getVideoView().setOnCompletionListener(new CompletionListener(mainActivity));
        mainActivity.getVideoView().setOnErrorListener(new ErrorListener(mainActivity));
        mainActivity.getVideoView().setOnPreparedListener(new PreparedListener(mainActivity));
        // The video view is made visible before playback starts.
        mainActivity.getVideoView().setVisibility(View.VISIBLE);
        mainActivity.getVideoView().start();
        Log.d("dsdsd2323", "start \n" + this.videoPath);
        return NoValue.INSTANCE;
    }
}
