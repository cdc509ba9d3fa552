/*
 * Provides one shared dispatcher, backed by a cached thread pool, for launches that ask for the
 * standard dispatcher.
 */
package async;

import java.util.concurrent.Executors;

import scheduling.SchedulerDispatcher;

/**
 * Holds the standard dispatcher, which runs blocks on background daemon threads.
 */
public final class DispatcherHolder {
    public static final SchedulerDispatcher standard = new SchedulerDispatcher(Executors.newCachedThreadPool(block -> {
        Thread thread = new Thread(block, "standard-dispatcher");
        // Daemon threads do not keep the JVM alive once every other thread has ended.
        thread.setDaemon(true);
        return thread;
    }));
}
