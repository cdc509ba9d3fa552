package q0;

/**
 * Makes its class with the class's no-argument constructor.
 */
public final class f_2 {
    public final Class type;

    public f_2(Class type) {
        this.type = type;
    }

    public Object create() {
        try {
            return this.type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create an instance of " + this.type, e);
        }
    }
}
