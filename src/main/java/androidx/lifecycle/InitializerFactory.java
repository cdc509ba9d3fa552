/*
 * Makes an object of a requested class by finding the initializer registered for exactly that
 * class.
 */
package androidx.lifecycle;

/**
 * Factory that makes a class through the ViewModelInitializer given for it.
 */
public final class InitializerFactory {
    private final ViewModelInitializer[] initializers;

    public InitializerFactory(ViewModelInitializer... initializers) {
        this.initializers = initializers;
    }

    public Object create(Class type) {
        for (ViewModelInitializer initializer : this.initializers) {
            // Classes are compared by identity, so a subclass or superclass of a registered type
            // does not match and falls through to the exception.
            if (initializer.type == type) {
                return initializer.create();
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + type.getName());
    }
}
