/*
 * INSTANCE is the shared object that actions and yields pass when a block has no result.
 */
package common;

/**
 * The result of a block that returns nothing.
 */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();
}
