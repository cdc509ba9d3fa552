/*
 * Checks ActivityActions against a real BackDispatcher and ViewModelStoreOwner, recording in the
 * handled list which callbacks run.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.BackCallback;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * ActivityActions' back-dispatch actions and its saved-state view-model lookup.
 */
public class ActivityActionsTest {
    private final List<String> handled = new ArrayList<>();

    /**
     * Each callback appends its name to handled when it runs, so the list shows which callbacks
     * fired and in what order.
     */
    private BackCallback callback(String name, boolean enabled) {
        BackCallback callback = new BackCallback() {
            @Override
            public void handleOnBackPressed() {
                ActivityActionsTest.this.handled.add(name);
            }
        };
        callback.enabled = enabled;
        return callback;
    }

    @Test
    public void backActionsReachTheNewestEnabledCallbackOrClearTheOneInProgress() {
        BackDispatcher dispatcher = new BackDispatcher();
        dispatcher.callbacks.add(callback("old", true));
        dispatcher.callbacks.add(callback("newest enabled", true));
        dispatcher.callbacks.add(callback("disabled", false));
        // The middle callback is marked in progress so that action 1 can be seen clearing it,
        // while handled stays empty because that path runs no callback.
        dispatcher.inProgressCallback = dispatcher.callbacks.get(1);
        new ActivityActions(1, dispatcher).invoke();
        assertNull(dispatcher.inProgressCallback);
        assertEquals(List.of(), this.handled);
        // Action 0 skips the trailing disabled callback and fires the newest enabled one rather
        // than the oldest.
        new ActivityActions(0, dispatcher).invoke();
        assertEquals(List.of("newest enabled"), this.handled);
    }

    @Test
    public void viewModelIsMadeOncePerOwner() {
        ViewModelStoreOwner owner = new ViewModelStoreOwner();
        // Action 3 falls outside 0..2, so it reaches the view-model branch. A second call on the
        // same owner must give the same object, and a new owner must give a new one.
        Object first = new ActivityActions(3, owner).invoke();
        assertSame(first, new ActivityActions(3, owner).invoke());
        assertNotSame(first, new ActivityActions(3, new ViewModelStoreOwner()).invoke());
    }
}
