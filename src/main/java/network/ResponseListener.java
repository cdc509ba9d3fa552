/*
 * Callback that RequestPipeline runs on the main Looper with the parsed text.
 */
package network;

/**
 * Takes a request's answer.
 */
public interface ResponseListener {
    void onResponse(String response);
}
