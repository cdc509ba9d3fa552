/*
 * Text request with method code 1 that sends the stored link as its "url" parameter; responses go
 * to ResponseHandlers and parsing is left to TextRequest.
 */
package app.video;

import java.util.HashMap;
import java.util.Map;

import network.ParsedResponse;
import network.RawResponse;
import requests.TextRequest;

public final class YoutubeLinkRequest extends TextRequest {
    public final String link;

    public YoutubeLinkRequest(String link, ResponseHandler listener, ResponseHandler errorListener) {
        super(1, "https://api.example/app/youtube/get_youtube_by_link.php", listener, errorListener);
        this.link = link;
    }

    @Override // requests.TextRequest
    public final Map getParams() {
        // A new map is built on each call, and a null link makes toString throw
        // NullPointerException.
        Map params = new HashMap();
        params.put("url", this.link.toString());
        return params;
    }

    @Override // requests.TextRequest
    public final ParsedResponse parseResponse(RawResponse response) {
        return super.parseResponse(response);
    }
}
