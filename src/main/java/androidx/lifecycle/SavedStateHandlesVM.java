package androidx.lifecycle;

/**
 * The view model that holds the saved-state handles.
 */
public final class SavedStateHandlesVM {
}
