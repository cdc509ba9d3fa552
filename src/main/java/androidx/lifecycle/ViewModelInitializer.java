/*
 * Creates instances of one class by reflection, for InitializerFactory.
 */
package androidx.lifecycle;

/**
 * Makes its class with the class's no-argument constructor.
 */
public final class ViewModelInitializer {
    public final Class type;

    public ViewModelInitializer(Class type) {
        this.type = type;
    }

    public Object create() {
        try {
            // The class needs a no-argument constructor. A missing, inaccessible or throwing one
            // becomes an IllegalStateException that keeps the reflective cause.
            return this.type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create an instance of " + this.type, e);
        }
    }
}
