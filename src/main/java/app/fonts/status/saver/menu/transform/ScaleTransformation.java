/*
 * Scales the view by the same amount on both axes.
 */
package app.fonts.status.saver.menu.transform;

import android.view.View;

/**
 * Shrinks the content from full size to endScale as the menu opens.
 */
public class ScaleTransformation implements RootTransformation {
    public final float endScale;

    public ScaleTransformation(float endScale) {
        this.endScale = endScale;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        // Linear from 1 down to endScale: endScale 0.8 at progress 0.5 gives 1 - 0.2 * 0.5 = 0.9.
        float scale = 1 - (1 - endScale) * dragProgress;
        rootView.setScaleX(scale);
        rootView.setScaleY(scale);
    }
}
