package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.e0_2;
import androidx.lifecycle.n0_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * J11: s_2's back-dispatch actions and its saved-state view-model lookup.
 */
public class BackActionsTest {
    private final List<String> handled = new ArrayList<>();

    private e0_2 callback(String name, boolean enabled) {
        e0_2 callback = new e0_2() {
            @Override
            public void handleOnBackPressed() {
                BackActionsTest.this.handled.add(name);
            }
        };
        callback.a = enabled;
        return callback;
    }

    @Test
    public void backActionsReachTheNewestEnabledCallbackOrClearTheOneInProgress() {
        z_2 dispatcher = new z_2();
        dispatcher.b.add(callback("old", true));
        dispatcher.b.add(callback("newest enabled", true));
        dispatcher.b.add(callback("disabled", false));
        dispatcher.c = dispatcher.b.get(1);
        new s_2(1, dispatcher).invoke();
        assertNull(dispatcher.c);
        assertEquals(List.of(), this.handled);
        new s_2(0, dispatcher).invoke();
        assertEquals(List.of("newest enabled"), this.handled);
    }

    @Test
    public void viewModelIsMadeOncePerOwner() {
        n0_2 owner = new n0_2();
        Object first = new s_2(3, owner).invoke();
        assertSame(first, new s_2(3, owner).invoke());
        assertNotSame(first, new s_2(3, new n0_2()).invoke());
    }
}
