/*
 * Offers a dispatcher that runs every block on the main thread, posting each one through a new
 * Handler on the main Looper.
 */
package maindispatch;

import android.os.Handler;
import android.os.Looper;

import scheduling.SchedulerDispatcher;

/**
 * Holds the dispatcher that posts blocks to the main Looper.
 */
public final class MainDispatcherSource {
    public static final SchedulerDispatcher dispatcher =
            new SchedulerDispatcher(block -> new Handler(Looper.getMainLooper()).post(block));
}
