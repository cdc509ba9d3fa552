package com.Anull;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type of info.json: a list of videos.
 */
public final class VideoListType extends TypeToken<ArrayList<video>> {
}
