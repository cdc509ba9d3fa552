/*
 * Two-argument function type; CoroutineBase.launch calls it with the job as both arguments.
 */
package functions;

/**
 * A function of two arguments.
 */
public interface Callable2 {
    Object invoke(Object first, Object second);
}
