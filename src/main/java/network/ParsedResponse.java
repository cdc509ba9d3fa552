/*
 * Carries the text that TextRequest.parseResponse took from a response body.
 */
package network;

/**
 * The result a request parsed from its answer.
 */
public final class ParsedResponse {
    public final String result;

    public ParsedResponse(String result) {
        this.result = result;
    }
}
