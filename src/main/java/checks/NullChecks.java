/*
 * Throws NullPointerException or IllegalStateException with messages that name the parameter,
 * expression or lateinit property involved. The three checks return normally only for a non-null
 * value, and throwUninitialized always throws.
 */
package checks;

/**
 * Null checks that name what was null.
 */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Unlike the other checks, this one throws an exception with no message.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
