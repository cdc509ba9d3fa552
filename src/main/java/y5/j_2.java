package y5;

/**
 * Holds one value, k, that a coroutine may replace.
 */
public final class j_2 {
    public Object k;
}
