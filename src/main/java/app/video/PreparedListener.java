/*
 * Once the media player is prepared, logs the event and hides the activity's loading view.
 */
package app.video;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.Anull.MainActivity;

import checks.NullChecks;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MainActivity activity;

    public PreparedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MainActivity mainActivity = this.activity;
        NullChecks.checkParameter(mainActivity, "this$0");
        Log.d("dsdsd2323", "setOnPreparedListener");
        // The loading view must be assigned before preparation completes; if it is null,
        // NullChecks.throwUninitialized reports the field by name.
        View view = mainActivity.loadingLinear;
        if (view != null) {
            // Hides the loading view once the video is ready.
            view.setVisibility(View.GONE);
        } else {
            NullChecks.throwUninitialized("loadingLinear");
            throw null;
        }
    }
}
