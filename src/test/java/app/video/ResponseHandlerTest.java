package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.Anull.video;

import continuations.SafeResultCallback;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;

import s5.a_2;

public class ResponseHandlerTest {
    private final SafeResultCallback callback = new SafeResultCallback(result -> { });

    @Test
    public void linkAnswerOf200ResumesItsUrlAndOtherCodesNothing() {
        new ResponseHandler(0, this.callback).onResponse("{\"response\":404}");
        assertSame(a_2.COROUTINE_SUSPENDED, this.callback.getResult());
        new ResponseHandler(0, this.callback).onResponse("{\"response\":200,\"beast_url\":\"http://v/1.mp4\"}");
        UrlResult result = (UrlResult) this.callback.getResult();
        assertTrue(result.success);
        assertEquals("http://v/1.mp4", result.url);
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
    public void failedListResumesNull() {
        new ResponseHandler(1, this.callback).onErrorResponse(new IOException("HTTP 404"));
        assertNull(this.callback.getResult());
    }
}
