package e0;

/**
 * A request's retry policy: its time limit in ms, 0 for none.
 */
public final class s_2 {
    public final int timeoutMs;

    public s_2(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
