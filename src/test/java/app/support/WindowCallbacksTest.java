/*
 * Checks that WindowCallbacks hands each call to a Window.Callback with its arguments unchanged,
 * using a dynamic proxy that logs every method name with its arguments.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ActionMode;
import android.view.Window;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forwarders reach the Window.Callback with their arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class WindowCallbacksTest {
    @Test
    public void searchAndActionModeAreForwarded() {
        List<String> calls = new ArrayList<>();
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    // Boolean methods answer true so that requestSearch has a value to return;
                    // every other method gets null.
                    return method.getReturnType() == boolean.class ? true : null;
                });
        assertTrue(WindowCallbacks.requestSearch(callback, null));
        WindowCallbacks.startActionMode(callback, null, ActionMode.TYPE_FLOATING);
        // TYPE_FLOATING is 1, which is why the second entry ends in 1.
        assertEquals(List.of("onSearchRequested[null]", "onWindowStartingActionMode[null, 1]"), calls);
    }
}
