/*
 * Text request with method code 0 to a fixed info endpoint, with ResponseHandlers as listener and
 * error listener; parsing is left to TextRequest.
 */
package app.video;

import network.ParsedResponse;
import network.RawResponse;
import requests.TextRequest;

public final class InfoRequest extends TextRequest {
    public InfoRequest(ResponseHandler listener, ResponseHandler errorListener) {
        super(0, "https://api.example/app/info.json", listener, errorListener);
    }

    @Override // requests.TextRequest
    public final ParsedResponse parseResponse(RawResponse response) {
        return super.parseResponse(response);
    }
}
