/*
 * Holds two final ints, set once by the constructor.
 */
package config;

/**
 * Keeps two numbers; RequestQueueHolder locks on its default one.
 */
public final class Spec {
    public final int a;
    public final int b;

    public Spec(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
