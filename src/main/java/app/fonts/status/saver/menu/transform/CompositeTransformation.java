/*
 * Puts several RootTransformation objects behind one and passes the same progress and view to
 * each.
 */
package app.fonts.status.saver.menu.transform;

import android.view.View;

import java.util.List;

/**
 * Applies each transformation in turn.
 */
public class CompositeTransformation implements RootTransformation {
    public final List<RootTransformation> transformations;

    public CompositeTransformation(List<RootTransformation> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        // List order matters: when two transformations set the same property, the later one wins.
        for (RootTransformation transformation : transformations) {
            transformation.transform(dragProgress, rootView);
        }
    }
}
