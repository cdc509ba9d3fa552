/*
 * Runs the app once by hand under Robolectric, with ApiServer serving the stubs/data folder, and
 * prints whether loading and the video view are shown before and after the video is prepared.
 */
package com.Anull;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import stubs.ApiServer;

/**
 * Starts the app with Robolectric as its host, against the server's stand-in on stubs/data, and
 * prints what the screen shows. Not part of the default test run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The folder path is relative to the working directory, so run this from the directory
        // that holds stubs.
        HttpServer server = ApiServer.start(0, Path.of("stubs/data"));
        System.setProperty("app.server", ApiServer.base(server));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowVideoView video = shadowOf(activity.getVideoView());
        // Waits only until some video path is set, whichever entry info.json lists.
        MainActivityTest.pumpUntil(() -> video.getVideoPath() != null);
        System.out.println("Loading shown while the video prepares: " + shown(activity.loadingLinear));
        // The media player's part: the video is prepared.
        video.getOnPreparedListener().onPrepared(null);
        System.out.println("Playing: " + video.getVideoPath());
        System.out.println("Video view visible: " + shown(activity.getVideoView())
                + ", started: " + (video.getCurrentVideoState() == ShadowVideoView.START));
        System.out.println("Loading visible: " + shown(activity.loadingLinear));
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
