package androidx.fragment.app;

/**
 * A back callback: a tells whether it is enabled.
 */
public abstract class e0_2 {
    public boolean a;

    public abstract void handleOnBackPressed();
}
