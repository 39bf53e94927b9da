/*
 * Collects menu settings in public fields that have defaults: left gravity, menu closed, content
 * clickable and a drag distance of 180 dp.
 */
package app.fonts.status.saver.menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.fonts.status.saver.menu.callback.DragListener;
import app.fonts.status.saver.menu.callback.DragStateListener;
import app.fonts.status.saver.menu.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings FontsMainActivity reads when it wraps its content in a SlidingRootNavLayout.
 */
public class SlidingNavBuilder {
    public Activity activity;
    public ViewGroup contentView;
    public View menuView;
    public int menuLayoutRes;
    /**
     * The transformation and listener lists start empty, never null, so callers can add to them
     * directly.
     */
    public List<RootTransformation> transformations = new ArrayList<>();
    public List<DragListener> dragListeners = new ArrayList<>();
    public List<DragStateListener> dragStateListeners = new ArrayList<>();
    public int dragDistance;
    public SlideGravity gravity = SlideGravity.LEFT;
    public boolean isMenuOpened;
    public boolean isContentClickable = true;
    public Bundle savedState;

    public SlidingNavBuilder(Activity activity) {
        this.activity = activity;
        // activity is stored first because dpToPx reads its display density.
        this.dragDistance = dpToPx(180);
    }

    public int dpToPx(int dp) {
        // Density times dp, rounded to whole pixels: 180 dp at density 2.75 gives 495 px.
        return Math.round(activity.getResources().getDisplayMetrics().density * dp);
    }
}
