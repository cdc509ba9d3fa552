package com.Anull;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type of info.json: a list of videos.
 */
public final class youtube$loadVideos$2$jsonObjectRequest$2$listType$1 extends TypeToken<ArrayList<video>> {
}
