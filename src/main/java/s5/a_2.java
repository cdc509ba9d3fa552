package s5;

/**
 * COROUTINE_SUSPENDED is returned by a call that will resume its caller later.
 */
public enum a_2 {
    COROUTINE_SUSPENDED
}
