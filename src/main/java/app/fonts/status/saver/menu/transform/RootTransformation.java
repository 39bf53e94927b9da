/*
 * Common contract for the changes made to the content view while the menu slides.
 */
package app.fonts.status.saver.menu.transform;

import android.view.View;

/**
 * Changes the content view as the menu opens; dragProgress runs from 0 (closed) to 1 (open).
 */
public interface RootTransformation {
    void transform(float dragProgress, View rootView);
}
