/*
 * Predicate that decides whether a single View matches.
 */
package app.accessibility;

import android.view.View;

public interface ViewFilter {
    boolean matches(View view);
}
