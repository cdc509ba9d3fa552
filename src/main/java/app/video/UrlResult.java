/*
 * Fixed pair of a link and whether obtaining it succeeded.
 */
package app.video;

public final class UrlResult {
    public final boolean success;
    public final String url;

    public UrlResult(String url, boolean success) {
        this.success = success;
        this.url = url;
    }
}
