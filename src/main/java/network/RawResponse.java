/*
 * Holds the UTF-8 body that RequestPipeline read or cached.
 */
package network;

/**
 * The body of an HTTP answer.
 */
public final class RawResponse {
    public final String body;

    public RawResponse(String body) {
        this.body = body;
    }
}
