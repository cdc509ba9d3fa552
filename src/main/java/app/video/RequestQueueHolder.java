/*
 * Keeps the application context and a RequestPipeline and feeds requests into it. Adding a request
 * links it to the pipeline, registers it, numbers it and routes it to the network queue or, when
 * cacheable, the cache queue.
 */
package app.video;

import android.content.Context;

import com.Anull.MainActivity;

import checks.NullChecks;
import config.Spec;
import network.RequestPipeline;
import requests.TextRequest;

/**
 * Holds one request pipeline, built again when it is missing, and the application context.
 */
public final class RequestQueueHolder {
    public static final Spec defaultSpec;
    public static RequestQueueHolder instance;
    public final Context context;
    public RequestPipeline requestQueue;

    static {
        defaultSpec = new Spec(18, 0);
    }

    public RequestQueueHolder(MainActivity mainActivity) {
        Context context = mainActivity.getApplicationContext();
        this.context = context;
        if (this.requestQueue == null) {
            this.requestQueue = new RequestPipeline();
        }
        RequestPipeline queue = this.requestQueue;
        NullChecks.checkNotNull(queue);
    }

    public final void add(TextRequest request) {
        // The pipeline is built on demand, so add works even when requestQueue is null.
        if (this.requestQueue == null) {
            this.requestQueue = new RequestPipeline();
        }
        RequestPipeline queue = this.requestQueue;
        NullChecks.checkNotNull(queue);
        request.queue = queue;
        // The set stays locked while the request is added, so concurrent adds do not race on it.
        synchronized (queue.currentRequests) {
            queue.currentRequests.add(request);
        }
        // Each add takes the next value of the pipeline's atomic counter, so a later request gets
        // a larger sequence number.
        request.sequence = queue.sequence.incrementAndGet();
        request.addMarker("add-to-queue");
        queue.onRequestQueued();
        if (!request.cacheable) {
            queue.networkQueue.add(request);
        } else {
            queue.cacheQueue.add(request);
        }
    }
}
