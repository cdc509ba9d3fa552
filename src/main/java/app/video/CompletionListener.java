/*
 * Loops the video: when playback completes, it seeks the activity's video view back to the start
 * and plays it again.
 */
package app.video;

import android.media.MediaPlayer;

import com.Anull.MainActivity;

import checks.NullChecks;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MainActivity activity;

    public CompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MainActivity mainActivity = this.activity;
        // Throws if the activity reference is null, before any use.
        NullChecks.checkParameter(mainActivity, "this$0");
        mainActivity.getVideoView().seekTo(0);
        mainActivity.getVideoView().start();
    }
}
