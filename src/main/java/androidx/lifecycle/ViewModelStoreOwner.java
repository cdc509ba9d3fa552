/*
 * Owns the map that ViewModelProvider reads and fills, one object per key.
 */
package androidx.lifecycle;

import java.util.HashMap;

/**
 * Owner of a view-model store, key to object.
 */
public class ViewModelStoreOwner {
    public final HashMap<String, Object> store = new HashMap<>();
}
