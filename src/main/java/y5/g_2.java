package y5;

/**
 * Base of a function object, keeping its arity.
 */
public abstract class g_2 {
    public final int arity;

    public g_2(int arity) {
        this.arity = arity;
    }
}
