/*
 * Settles the race between resume and getResult on one lock, so a value goes either to the caller
 * of getResult or to the delegate, never to both.
 */
package continuations;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A result that arrives before getResult is returned by it; one that arrives after getResult
 * went to the delegate. It can be resumed once.
 */
public final class SafeResultCallback implements ResultCallback {
    private static final Object UNDECIDED = new Object();
    private final ResultCallback delegate;
    private Object result = UNDECIDED;
    private boolean suspended;

    public SafeResultCallback(ResultCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void resume(Object value) {
        synchronized (this) {
            // UNDECIDED is a private object that no passed value can equal, so even a null first
            // result makes a second resume throw.
            if (this.result != UNDECIDED) {
                throw new IllegalStateException("Already resumed");
            }
            this.result = value;
            if (!this.suspended) {
                return;
            }
        }
        // The delegate is called after the lock is released, so the delegate's work does not hold
        // this object's monitor.
        this.delegate.resume(value);
    }

    public synchronized Object getResult() {
        if (this.result != UNDECIDED) {
            return this.result;
        }
        this.suspended = true;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
