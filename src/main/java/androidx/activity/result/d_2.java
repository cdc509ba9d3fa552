package androidx.activity.result;

import androidx.lifecycle.n0_2;

import q0.c_2;

/**
 * Gives the owner's object under a key, made by the factory the first time.
 */
public final class d_2 {
    public final n0_2 owner;
    public final c_2 factory;

    public d_2(n0_2 owner, c_2 factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public Object m(Class type, String key) {
        Object value = this.owner.store.get(key);
        if (!type.isInstance(value)) {
            value = this.factory.create(type);
            this.owner.store.put(key, value);
        }
        return value;
    }
}
