/*
 * Shows a loading view and a video view, and starts coroutines on the main dispatcher, one to load
 * the video list and one to play a given link. The list starts empty, and contentView hands back
 * the video view.
 */
package com.Anull

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import app.video.LoadVideoListCoroutine
import app.video.VideoPlaybackCoroutine
import coroutines.CoroutineBase
import maindispatch.MainDispatcherSource

// Plays a random video from the server's list, and loads the list again when something fails
class MainActivity : Activity() {
    /**
     * Both views are set in onCreate; reading either one before that throws, because they are
     * lateinit.
     */
    lateinit var loadingLinear: View
    lateinit var videoView: VideoView
    var list = ArrayList<video>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        loadingLinear = findViewById<View>(R.id.loadingLinear)!!
        videoView = findViewById<VideoView>(R.id.videoView)!!
        reload()
    }

    fun contentView(): View = videoView

    // Both launch on the main dispatcher, so any thread may call them.
    fun reload() {
        // Mask 2 has its low bit clear (2 & 1 = 0), so launch keeps the main dispatcher rather
        // than the standard background one.
        CoroutineBase.launch(MainDispatcherSource.dispatcher, LoadVideoListCoroutine(this, null), 2)
    }

    fun playVideo(link: String) {
        CoroutineBase.launch(MainDispatcherSource.dispatcher, VideoPlaybackCoroutine(this, link, null), 2)
    }
}
