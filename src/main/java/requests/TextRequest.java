/*
 * Describes one HTTP request: its method, URL, two listeners and the state RequestPipeline reads
 * while running it. Subclasses can override getParams to send a POST form and parseResponse to
 * reshape the body. By default no parameters are sent, and the body text reaches the listener
 * unchanged.
 */
package requests;

import android.util.Log;

import network.FailureListener;
import network.ParsedResponse;
import network.RawResponse;
import network.RequestPipeline;
import network.ResponseListener;

import java.util.Collections;
import java.util.Map;

/**
 * A request whose answer is its body as text. Method 0 is GET, 1 is POST.
 */
public class TextRequest {
    public final int method;
    public final String url;
    public final ResponseListener listener;
    public final FailureListener errorListener;
    /**
     * The constructor sets none of these four fields. Left at their defaults, a false cacheable
     * keeps the answer out of the cache, and a null retryPolicy means no timeout.
     */
    public RequestPipeline queue;
    public int sequence;
    public boolean cacheable;
    public RetryPolicy retryPolicy;

    public TextRequest(int method, String url, ResponseListener listener, FailureListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /**
     * The parameters a POST sends form-encoded.
     */
    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }

    public ParsedResponse parseResponse(RawResponse response) {
        return new ParsedResponse(response.body);
    }

    public void addMarker(String event) {
        Log.d("TextRequest", event + " " + this.url);
    }
}
