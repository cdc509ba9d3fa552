/*
 * Base for back callbacks; BackDispatcher calls handleOnBackPressed only when enabled is true.
 */
package androidx.fragment.app;

/**
 * A back callback, and whether it is enabled.
 */
public abstract class BackCallback {
    public boolean enabled;

    public abstract void handleOnBackPressed();
}
