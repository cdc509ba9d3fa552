/*
 * Holds a video link and its integer flag, which isYoutube() reads.
 */
package com.Anull;

/**
 * An entry of info.json: its url, and isYoutube 1 when that url is a YouTube link.
 */
public class video {
    public String url;
    public int isYoutube;

    public int isYoutube() {
        return this.isYoutube;
    }
}
