/*
 * Checks RequestQueueHolder.add against a local HttpServer that numbers every hit in its body, so
 * a repeated body marks an answer that was not fetched again. Each ask adds one TextRequest and
 * pumps the main looper until an answer or error arrives, which keeps the requests in order.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.Anull.MainActivity;
import com.Anull.MainActivityTest;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import requests.TextRequest;

/**
 * RequestQueueHolder.add against a small server that counts its hits.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueHolderTest {
    private final AtomicInteger hits = new AtomicInteger();
    private final List<String> answers = new ArrayList<>();
    private final List<Exception> failures = new ArrayList<>();
    private HttpServer server;
    private RequestQueueHolder holder;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which ask reads back through getAddress.
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.server.createContext("/", exchange -> {
            int hit = this.hits.incrementAndGet();
            byte[] body = ("hit " + hit).getBytes();
            // Only /missing gets a 404; every other path gets 200 and its numbered body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        this.server.start();
        // The activity is only built, so its onCreate has not run when the holder is made.
        this.holder = new RequestQueueHolder(Robolectric.buildActivity(MainActivity.class).get());
    }

    @After
    public void stop() {
        this.server.stop(0);
    }

    private TextRequest ask(String path, boolean cacheable) throws InterruptedException {
        // Counting answers and failures together lets the wait end on either listener.
        int before = this.answers.size() + this.failures.size();
        TextRequest request = new TextRequest(0, "http://127.0.0.1:" + this.server.getAddress().getPort() + path, answer -> {
            // Answers must arrive on the main thread, which is why the wait below pumps that
            // looper.
            assertTrue(Looper.getMainLooper().isCurrentThread());
            this.answers.add(answer);
        }, this.failures::add);
        request.cacheable = cacheable;
        this.holder.add(request);
        MainActivityTest.pumpUntil(() -> this.answers.size() + this.failures.size() > before);
        return request;
    }

    @Test
    public void cacheableRequestIsFetchedOnceOthersEachTime() throws Exception {
        int first = ask("/list", true).sequence;
        // Sequence numbers rise by one per add, even when the answer comes from the cache.
        assertEquals(first + 1, ask("/list", true).sequence);
        assertEquals(1, this.hits.get());
        ask("/other", false);
        ask("/other", false);
        assertEquals(3, this.hits.get());
        // The repeated hit 1 is the cached answer; the two uncached asks brought hits 2 and 3.
        assertEquals(List.of("hit 1", "hit 1", "hit 2", "hit 3"), this.answers);
        // Finished requests, cached or not, no longer count as current.
        assertTrue(this.holder.requestQueue.currentRequests.isEmpty());
    }

    @Test
    public void errorStatusReachesTheErrorListener() throws Exception {
        ask("/missing", false);
        assertEquals(1, this.failures.size());
        assertTrue(this.answers.isEmpty());
    }
}
