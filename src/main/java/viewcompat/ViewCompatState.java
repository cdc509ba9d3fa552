package viewcompat;

import java.util.WeakHashMap;

/**
 * State kept per view.
 */
public final class ViewCompatState {
    public static final WeakHashMap registry = new WeakHashMap();
}
