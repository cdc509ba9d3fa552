package y5;

/**
 * Wraps a Class; a() gives it back.
 */
public final class c_2 {
    public final Class b;

    public c_2(Class b) {
        this.b = b;
    }

    public Class a() {
        return this.b;
    }
}
