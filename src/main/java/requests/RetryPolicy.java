/*
 * Carries the connect and read timeout that RequestPipeline sets on each connection.
 */
package requests;

/**
 * A request's retry policy: its time limit in ms, 0 for none.
 */
public final class RetryPolicy {
    public final int timeoutMs;

    public RetryPolicy(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
