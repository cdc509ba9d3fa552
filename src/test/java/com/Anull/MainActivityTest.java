/*
 * Drives MainActivity through Robolectric's full setup against ApiServer serving a temporary
 * folder, and reads the outcome from the shadow of its video view. Each test writes info.json,
 * points app.server at ApiServer's base, and pumps the main looper until a path plays or enough
 * requests are queued. Rewriting info.json mid-test decides what the next list load returns.
 */
package com.Anull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.video.RequestQueueHolder;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import stubs.ApiServer;

/**
 * The app's jobs through MainActivity as Android starts it, against the server's stand-in. A
 * reload is seen when a changed info.json plays.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * ApiServer replaces {server} with its own base URL, so this entry plays at base plus
     * /videos/a.mp4.
     */
    private static final String DIRECT = "[{\"url\":\"{server}/videos/a.mp4\",\"isYoutube\":0}]";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private String base;
    private MainActivity activity;
    private ShadowVideoView video;

    private void start(String infoJson) throws Exception {
        if (infoJson != null) {
            writeInfo(infoJson);
        }
        this.server = ApiServer.start(0, this.folder.getRoot().toPath());
        this.base = ApiServer.base(this.server);
        System.setProperty("app.server", this.base);
        // The holder is static, so clearing it keeps a queue left by an earlier test out of this
        // one.
        RequestQueueHolder.instance = null;
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        this.video = shadowOf(this.activity.getVideoView());
    }

    private void writeInfo(String infoJson) throws Exception {
        Files.writeString(this.folder.getRoot().toPath().resolve("info.json"), infoJson);
    }

    private int requestsQueued() {
        // The queue's sequence counts every request added so far; with no holder yet, none has
        // been added.
        return RequestQueueHolder.instance == null ? 0 : RequestQueueHolder.instance.requestQueue.sequence.get();
    }

    /** Runs the main looper, where network answers arrive, until done or about five seconds. */
    public static void pumpUntil(BooleanSupplier done) throws InterruptedException {
        // 250 rounds with a 20 ms sleep come to about five seconds; the sleep gives network
        // threads time to post their answers to the looper.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails the test if the condition never came true in time.
        assertTrue(done.getAsBoolean());
    }

    private void pumpUntilPlaying(String path) throws InterruptedException {
        pumpUntil(() -> (this.base + path).equals(this.video.getVideoPath()));
        // A set path is not enough; the view must also have been started.
        assertEquals(ShadowVideoView.START, this.video.getCurrentVideoState());
    }

    @After
    public void stopServer() {
        this.server.stop(0);
        System.clearProperty("app.server");
    }

    @Test
    public void directVideoPlaysAndPreparedHidesLoading() throws Exception {
        start(DIRECT);
        pumpUntilPlaying("/videos/a.mp4");
        assertEquals(View.VISIBLE, this.activity.getVideoView().getVisibility());
        assertEquals(View.VISIBLE, this.activity.loadingLinear.getVisibility());
        this.video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, this.activity.loadingLinear.getVisibility());
    }

    @Test
    public void youtubeEntryPlaysItsResolvedUrl() throws Exception {
        start("[{\"url\":\"https://youtu.be/xyz\",\"isYoutube\":1}]");
        pumpUntilPlaying("/videos/xyz.mp4");
    }

    @Test
    public void missingOrEmptyListIsLoadedAgain() throws Exception {
        start(null);
        // With no info.json ApiServer answers 404, and two queued requests show the list being
        // asked for again.
        pumpUntil(() -> requestsQueued() >= 2);
        writeInfo("[]");
        int queued = requestsQueued();
        // An empty list must also bring two more loads before a usable list is written.
        pumpUntil(() -> requestsQueued() >= queued + 2);
        writeInfo(DIRECT);
        pumpUntilPlaying("/videos/a.mp4");
    }

    @Test
    public void unresolvableLinkLoadsTheListAgain() throws Exception {
        start("[{\"url\":\"https://example.org/clip\",\"isYoutube\":1}]");
        // example.org does not match ApiServer's YouTube pattern, so the lookup fails; the three
        // requests are the list, the lookup and the list again.
        pumpUntil(() -> requestsQueued() >= 3);
        writeInfo(DIRECT);
        pumpUntilPlaying("/videos/a.mp4");
    }

    @Test
    public void completionRestartsFromZero() throws Exception {
        start(DIRECT);
        pumpUntilPlaying("/videos/a.mp4");
        this.activity.getVideoView().seekTo(4000);
        this.activity.getVideoView().pause();
        // Completion after a seek and a pause should rewind to 0 and start again.
        this.video.getOnCompletionListener().onCompletion(null);
        assertEquals(0, this.activity.getVideoView().getCurrentPosition());
        assertEquals(ShadowVideoView.START, this.video.getCurrentVideoState());
    }

    @Test
    public void playbackErrorLoadsTheListAgain() throws Exception {
        start(DIRECT);
        pumpUntilPlaying("/videos/a.mp4");
        writeInfo("[{\"url\":\"{server}/videos/b.mp4\",\"isYoutube\":0}]");
        // onError must report the error as handled, and the list reloaded from the rewritten file
        // then plays b.mp4.
        assertTrue(this.video.getOnErrorListener().onError(null, 1, 0));
        pumpUntilPlaying("/videos/b.mp4");
    }
}
