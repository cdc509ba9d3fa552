package app.accessibility;

/**
 * The owner that a TouchExplorationListener forwards to.
 */
public interface TouchExplorationCallback {
}
