package async;

/**
 * The scope a launched coroutine runs in.
 */
public interface TaskScope {
}
