/*
 * The continuation interface that SuspendBlock, CoroutineBase and SafeResultCallback implement.
 */
package continuations;

/**
 * Takes the result that a suspended call resumes with.
 */
public interface ResultCallback {
    void resume(Object result);
}
