package network;

/**
 * An HTTP answer: its status and its body.
 */
public final class RawResponse {
    public final int status;
    public final String body;

    public RawResponse(int status, String body) {
        this.status = status;
        this.body = body;
    }
}
