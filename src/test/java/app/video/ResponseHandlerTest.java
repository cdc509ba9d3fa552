/*
 * Checks how ResponseHandler turns server answers into coroutine results. Type 0 reads a link
 * answer into a UrlResult, and type 1 reads a list into video entries. Each result is read back
 * through SafeResultCallback.getResult.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.Anull.video;

import continuations.SafeResultCallback;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;

public class ResponseHandlerTest {
    private final SafeResultCallback callback = new SafeResultCallback(result -> { });

    private static Object resultOf(int type, String response) {
        SafeResultCallback callback = new SafeResultCallback(result -> { });
        // onResponse resumes before getResult is called, so getResult returns the result itself
        // rather than the suspended marker.
        new ResponseHandler(type, callback).onResponse(response);
        return callback.getResult();
    }

    @Test
    public void linkAnswerOf200ResumesItsUrlAndAnyOtherAnswerAFailure() {
        UrlResult result = (UrlResult) resultOf(0, "{\"response\":200,\"beast_url\":\"http://v/1.mp4\"}");
        assertTrue(result.success);
        assertEquals("http://v/1.mp4", result.url);
        assertFalse(((UrlResult) resultOf(0, "{\"response\":404}")).success);
        // A 200 without beast_url and text that is not JSON both count as failures, as a 404 does.
        assertFalse(((UrlResult) resultOf(0, "{\"response\":200}")).success);
        assertFalse(((UrlResult) resultOf(0, "<html>")).success);
    }

    @Test
    public void failedLinkResumesAnUnsuccessfulResult() {
        new ResponseHandler(0, this.callback).onErrorResponse(new IOException("HTTP 404"));
        assertFalse(((UrlResult) this.callback.getResult()).success);
    }

    @Test
    public void listAnswerMapsToVideos() {
        new ResponseHandler(1, this.callback).onResponse("[{\"url\":\"http://v/2.mp4\",\"isYoutube\":1}]");
        ArrayList<?> videos = (ArrayList<?>) this.callback.getResult();
        video entry = (video) videos.get(0);
        assertEquals("http://v/2.mp4", entry.url);
        assertEquals(1, entry.isYoutube());
    }

    @Test
    public void failedOrMalformedListResumesNull() {
        new ResponseHandler(1, this.callback).onErrorResponse(new IOException("HTTP 404"));
        assertNull(this.callback.getResult());
        // A JSON object where an array is expected also resumes null.
        assertNull(resultOf(1, "{\"url\":\"http://v/2.mp4\"}"));
    }
}
