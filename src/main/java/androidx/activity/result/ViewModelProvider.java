/*
 * Looks up an object in the owner's key-to-object map and makes it through the factory when the
 * key holds nothing of the requested type.
 */
package androidx.activity.result;

import androidx.lifecycle.InitializerFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gives the owner's object under a key, made by the factory the first time.
 */
public final class ViewModelProvider {
    public final ViewModelStoreOwner owner;
    public final InitializerFactory factory;

    public ViewModelProvider(ViewModelStoreOwner owner, InitializerFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public Object get(Class type, String key) {
        Object value = this.owner.store.get(key);
        // A missing key gives null, which isInstance rejects, so the first call creates and stores
        // the object. An entry of another type under the same key is replaced.
        if (!type.isInstance(value)) {
            value = this.factory.create(type);
            this.owner.store.put(key, value);
        }
        return value;
    }
}
