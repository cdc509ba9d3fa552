/*
 * Callback that RequestPipeline runs on the main Looper when a request fails with an IOException.
 */
package network;

/**
 * Takes a request's failure.
 */
public interface FailureListener {
    void onErrorResponse(Exception error);
}
