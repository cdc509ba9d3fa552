/*
 * On a media player error, logs it and launches ResetViewCoroutine for the activity on the main
 * dispatcher.
 */
package app.video;

import android.media.MediaPlayer;
import android.util.Log;

import com.Anull.MainActivity;

import checks.NullChecks;
import coroutines.CoroutineBase;
import maindispatch.MainDispatcherSource;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final MainActivity activity;

    public ErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MainActivity mainActivity = this.activity;
        NullChecks.checkParameter(mainActivity, "this$0");
        Log.d("dsdsd2323", "setOnErrorListener");
        CoroutineBase.launch(MainDispatcherSource.dispatcher, new ResetViewCoroutine(mainActivity, null), 2);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
