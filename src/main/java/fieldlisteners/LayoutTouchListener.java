/*
 * Ties a TouchExplorationCallback to one EndIconLayout, whose end icon is reached through the
 * layout field.
 */
package fieldlisteners;

import app.accessibility.TouchExplorationCallback;
import textfield.EndIconLayout;

/**
 * Owner of the touch-exploration listener of one end-icon layout.
 */
public final class LayoutTouchListener implements TouchExplorationCallback {
    public final EndIconLayout layout;

    public LayoutTouchListener(EndIconLayout layout) {
        this.layout = layout;
    }
}
