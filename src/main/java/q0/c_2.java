package q0;

/**
 * Factory that makes a class through the f_2 given for it.
 */
public final class c_2 {
    private final f_2[] initializers;

    public c_2(f_2... initializers) {
        this.initializers = initializers;
    }

    public Object create(Class type) {
        for (f_2 initializer : this.initializers) {
            if (initializer.type == type) {
                return initializer.create();
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + type.getName());
    }
}
