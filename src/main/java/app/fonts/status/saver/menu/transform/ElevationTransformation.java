/*
 * Sets the view's elevation in proportion to the progress.
 */
package app.fonts.status.saver.menu.transform;

import android.view.View;

/**
 * Lifts the content from no elevation to endElevation pixels as the menu opens.
 */
public class ElevationTransformation implements RootTransformation {
    public final float endElevation;

    public ElevationTransformation(float endElevation) {
        this.endElevation = endElevation;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        // The change is linear: endElevation 12 at progress 0.25 gives 3, and progress 0 gives no
        // elevation.
        rootView.setElevation(endElevation * dragProgress);
    }
}
