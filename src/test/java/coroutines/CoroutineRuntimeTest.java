/*
 * Checks how SafeResultCallback hands a result to getResult or to its delegate, and which thread
 * CoroutineBase.launch runs a block on. A callback resumed early keeps its value for getResult.
 * One asked first reports the suspended marker and passes the later result to the delegate, once
 * only. launch is tried with masks 2 and 3 over a dispatcher that runs tasks on the calling
 * thread.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import async.TaskScope;
import continuations.SafeResultCallback;
import scheduling.SchedulerDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;

public class CoroutineRuntimeTest {
    /**
     * Collects whatever a callback passes on to its delegate.
     */
    private final List<Object> delegated = new ArrayList<>();

    @Test
    public void resultBeforeGetResultIsReturned() {
        SafeResultCallback callback = new SafeResultCallback(this.delegated::add);
        callback.resume("early");
        assertEquals("early", callback.getResult());
        assertTrue(this.delegated.isEmpty());
    }

    @Test
    public void resultAfterGetResultGoesToTheDelegateOnce() {
        SafeResultCallback callback = new SafeResultCallback(this.delegated::add);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, callback.getResult());
        callback.resume(null);
        assertEquals(1, this.delegated.size());
        assertThrows(IllegalStateException.class, () -> callback.resume("again"));
    }

    @Test
    public void launchPicksTheStandardDispatcherOnlyWhenMaskBitOneIsSet() throws Exception {
        Thread caller = Thread.currentThread();
        SchedulerDispatcher inline = new SchedulerDispatcher(Runnable::run);
        CompletableFuture<Thread> given = new CompletableFuture<>();
        CoroutineBase.launch(inline, (scope, completion) -> {
            assertTrue(scope instanceof TaskScope);
            return given.complete(Thread.currentThread());
        }, 2);
        // A zero timeout passes only if the block already ran inside launch, on the caller's
        // thread.
        assertSame(caller, given.get(0, TimeUnit.SECONDS));
        CompletableFuture<Thread> standard = new CompletableFuture<>();
        // Mask 3 has the 1 bit set, so the block is expected on another thread, a daemon one, even
        // though the given dispatcher runs inline.
        CoroutineBase.launch(inline, (scope, completion) -> standard.complete(Thread.currentThread()), 3);
        Thread thread = standard.get(5, TimeUnit.SECONDS);
        assertNotSame(caller, thread);
        assertTrue(thread.isDaemon());
    }
}
