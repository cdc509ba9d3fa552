/*
 * Requests pass through two queues, each served by one daemon thread. The cache thread answers a
 * request from the URL-keyed cache or moves it on to networkQueue. The network thread sends the
 * request, stores a cacheable answer and answers it. Answers and failures are both delivered on
 * the main Looper, where the request leaves currentRequests before its listener runs. The threads
 * start at the first onRequestQueued call.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import requests.TextRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Runs requests: the cache dispatcher answers what was kept for a URL and hands the rest to the
 * network dispatcher, which fetches them with HttpURLConnection. Answers and failures reach the
 * listeners on the main Looper. The system property app.server, when set, replaces the
 * https://api.example origin of each URL.
 */
public final class RequestPipeline {
    public final Set<TextRequest> currentRequests = new HashSet<>();
    public final AtomicInteger sequence = new AtomicInteger();
    public final BlockingQueue<TextRequest> cacheQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<TextRequest> networkQueue = new LinkedBlockingQueue<>();
    /**
     * The key is the request URL before any server replacement, and nothing here removes entries,
     * so a later request for the same URL is answered without going to the network.
     */
    private final Map<String, RawResponse> cache = new ConcurrentHashMap<>();
    /**
     * Read and set only inside the synchronized onRequestQueued, so two racing first calls cannot
     * start four threads.
     */
    private boolean started;

    /**
     * Starts the two dispatchers at the first request.
     */
    public synchronized void onRequestQueued() {
        if (this.started) {
            return;
        }
        this.started = true;
        startDispatcher("cache-dispatcher", this.cacheQueue, this::answerFromCache);
        startDispatcher("network-dispatcher", this.networkQueue, this::perform);
    }

    private static void startDispatcher(String name, BlockingQueue<TextRequest> queue, Consumer<TextRequest> step) {
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    // take blocks until a request arrives, so each thread handles one request at a
                    // time, in queue order.
                    step.accept(queue.take());
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    private void answerFromCache(TextRequest request) {
        RawResponse cached = this.cache.get(request.url);
        if (cached == null) {
            this.networkQueue.add(request);
        } else {
            answer(request, cached);
        }
    }

    private void perform(TextRequest request) {
        try {
            String server = System.getProperty("app.server");
            // When app.server is set, every occurrence of the fixed origin in the URL is swapped
            // for it. The cache key stays the unchanged request.url.
            String url = server == null ? request.url : request.url.replace("https://api.example", server);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // With no retry policy the timeout is 0, which HttpURLConnection treats as no limit.
            int timeout = request.retryPolicy == null ? 0 : request.retryPolicy.timeoutMs;
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (request.method == 1) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                    // Keys and values are URL-encoded, and pairs are joined with & in the map's
                    // iteration order, so {a=1, b=x y} becomes a=1&b=x+y.
                    form.append(form.length() == 0 ? "" : "&")
                            .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Any status of 400 or above becomes an IOException, so it reaches the error listener,
            // not the response listener.
            if (status >= 400) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            RawResponse response;
            try (InputStream in = connection.getInputStream()) {
                response = new RawResponse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // Only successful bodies get here, so failures are never cached.
            if (request.cacheable) {
                this.cache.put(request.url, response);
            }
            answer(request, response);
        } catch (IOException e) {
            deliver(request, () -> request.errorListener.onErrorResponse(e));
        }
    }

    private void answer(TextRequest request, RawResponse response) {
        // parseResponse runs on the dispatcher thread; only its result is carried to the main
        // Looper.
        ParsedResponse parsed = request.parseResponse(response);
        deliver(request, () -> request.listener.onResponse(parsed.result));
    }

    private void deliver(TextRequest request, Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this.currentRequests) {
                // The request is removed under the set's lock before its listener runs, because
                // HashSet does no locking of its own.
                this.currentRequests.remove(request);
            }
            delivery.run();
        });
    }
}
