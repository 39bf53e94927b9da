/*
 * Turns horizontal touches and direct calls into one number, dragProgress, and derives everything
 * else from it. onInterceptTouchEvent records where a gesture began and whether it may drag. Once
 * the finger passes the touch slop, startDrag takes over the gesture, onTouchEvent converts finger
 * travel into progress, and the release hands off to changeMenuVisibility, which animates to open
 * or closed. setDragProgress is the single place that moves and transforms the root view, shows or
 * hides the menu and notifies drag listeners. For that reason rootView, rootTransformation and
 * maxDragDistance must be set before the first progress change or touch.
 */
package com.bridedex.stylishtext.whatsapp.slidingrootnav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.fonts.status.saver.menu.SlideGravity;
import app.fonts.status.saver.menu.SlidingNav;
import app.fonts.status.saver.menu.callback.DragListener;
import app.fonts.status.saver.menu.callback.DragStateListener;
import app.fonts.status.saver.menu.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The sliding menu: the menu (the first child) lies under the content (the root view, on top).
 * Opening slides the root aside by up to maxDragDistance, away from the menu's side (the gravity,
 * mirrored in a right-to-left layout), and transforms it; the menu shows only while it is not
 * fully closed. A swipe that starts at the menu's edge of the screen, or anywhere
 * while the menu is open, drags it; a tap on the moved-aside content closes it.
 */
public class SlidingRootNavLayout extends FrameLayout implements SlidingNav {
    /**
     * Each listener receives every progress value passed to setDragProgress, during drags and
     * animations alike.
     */
    public final List<DragListener> dragListeners = new ArrayList<>();
    /**
     * Told when a drag or an animated move starts and, through dragEnded, whether the menu ended
     * open.
     */
    public final List<DragStateListener> dragStateListeners = new ArrayList<>();

    public View rootView;
    public RootTransformation rootTransformation;
    public int maxDragDistance;
    public SlideGravity gravity = SlideGravity.LEFT;
    public boolean contentClickableWhenMenuOpened;
    public boolean menuLocked;
    /** 0 when the menu is closed, 1 when it is open. */
    public float dragProgress;
    public ValueAnimator animator;

    /**
     * Finger travel in pixels below which a gesture still counts as a tap, not a drag.
     */
    public final int touchSlop;
    /**
     * Width of the strip at the menu's edge where a closed menu may be grabbed: 24 dp, so 48 px at
     * a density of 2.
     */
    public final int edgeSize;
    /**
     * Both are taken at ACTION_DOWN. A drag moves progress relative to them, so grabbing a
     * half-open menu continues from where it is instead of jumping.
     */
    public float downX;
    public float downProgress;
    /**
     * Decided once per gesture at ACTION_DOWN. dragging turns true when the slop is passed and
     * false once the release is handed to changeMenuVisibility.
     */
    public boolean canDrag;
    public boolean dragging;

    public SlidingRootNavLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeSize = Math.round(24 * getResources().getDisplayMetrics().density);
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setRootTransformation(RootTransformation rootTransformation) {
        this.rootTransformation = rootTransformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public void setGravity(SlideGravity gravity) {
        this.gravity = gravity;
    }

    public void setContentClickableWhenMenuOpened(boolean contentClickable) {
        this.contentClickableWhenMenuOpened = contentClickable;
    }

    public void setMenuLocked(boolean menuLocked) {
        this.menuLocked = menuLocked;
    }

    public boolean isMenuClosed() {
        return dragProgress == 0;
    }

    public void closeMenu() {
        changeMenuVisibility(true, 0);
    }

    /** Moves the menu to progress (1 open, 0 closed), animated or at once. */
    public void changeMenuVisibility(boolean animated, float progress) {
        // Cancelling a running animator also calls its onAnimationEnd, so dragEnded fires for the
        // interrupted move before the new one starts.
        if (animator != null) {
            animator.cancel();
        }
        // A finger drag already announced its start in startDrag, so its release does not announce
        // it a second time.
        if (!dragging) {
            for (DragStateListener listener : dragStateListeners) {
                listener.onDragStart();
            }
        }
        dragging = false;
        if (!animated) {
            setDragProgress(progress);
            dragEnded();
            return;
        }
        // Animates from wherever progress is now. Releasing at 0.6 runs from 0.6 to 1 over 250 ms
        // and ends in dragEnded.
        animator = ValueAnimator.ofFloat(dragProgress, progress);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> setDragProgress((Float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dragEnded();
            }
        });
        animator.start();
    }

    public void dragEnded() {
        for (DragStateListener listener : dragStateListeners) {
            listener.onDragEnd(!isMenuClosed());
        }
    }

    public void setDragProgress(float progress) {
        dragProgress = progress;
        // Example: a maxDragDistance of 300 and progress 0.5 with direction 1 shift the root 150
        // px to the right.
        rootView.setTranslationX(direction() * maxDragDistance * progress);
        rootTransformation.transform(progress, rootView);
        // The menu child is hidden only at exactly 0, so it appears as soon as opening begins.
        getChildAt(0).setVisibility(isMenuClosed() ? INVISIBLE : VISIBLE);
        for (DragListener listener : dragListeners) {
            listener.onDrag(progress);
        }
    }

    /** 1 when the content slides to the right, -1 when to the left. */
    public int direction() {
        // Gives 1 when LEFT gravity meets a left-to-right layout or RIGHT gravity meets a
        // right-to-left one. LEFT in a right-to-left layout gives -1, so the content slides left.
        return (gravity == SlideGravity.LEFT) == (getLayoutDirection() == LAYOUT_DIRECTION_LTR) ? 1 : -1;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // super has already added the child, so index 0 is the menu here. It takes its visibility
        // now because setDragProgress may not have run yet.
        if (child == getChildAt(0)) {
            child.setVisibility(isMenuClosed() ? INVISIBLE : VISIBLE);
        }
    }

    public boolean isOverRoot(MotionEvent event) {
        Rect bounds = new Rect();
        // The hit rect is in this layout's coordinates and includes the root's translation, so it
        // matches where the moved content is drawn.
        rootView.getHitRect(bounds);
        return bounds.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downProgress = dragProgress;
                // With direction 1 the grab strip is at the left edge; with -1 it is at the right
                // edge.
                boolean atEdge = direction() == 1 ? downX < edgeSize : downX > getWidth() - edgeSize;
                canDrag = !menuLocked && (atEdge || !isMenuClosed());
                // While the menu is open the content takes no touches unless it is clickable then.
                return !isMenuClosed() && !contentClickableWhenMenuOpened && isOverRoot(event);
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the gesture from the child, which then gets ACTION_CANCEL;
                // later events come to onTouchEvent.
                if (canDrag && Math.abs(event.getX() - downX) > touchSlop) {
                    startDrag();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down only when a drag or a closing tap is possible lets other
                // touches fall through to the views behind.
                return canDrag || !isMenuClosed();
            case MotionEvent.ACTION_MOVE:
                // When no child took the down, later events skip onInterceptTouchEvent, so the
                // drag has to be started here.
                if (!dragging && canDrag && Math.abs(event.getX() - downX) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    // Example: with a maxDragDistance of 300, downProgress 0 and a finger 90 px to
                    // the right at direction 1, progress becomes 0.3. The result is clamped to
                    // 0..1.
                    float moved = direction() * (event.getX() - downX) / maxDragDistance;
                    setDragProgress(Math.max(0, Math.min(1, downProgress + moved)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Settles to the nearer end: above one half opens, one half or less closes.
                    changeMenuVisibility(true, dragProgress > 0.5f ? 1 : 0);
                } else if (!isMenuClosed() && isOverRoot(event)) {
                    closeMenu();
                }
                return true;
            default:
                return true;
        }
    }

    public void startDrag() {
        if (animator != null) {
            animator.cancel();
        }
        dragging = true;
        // Keeps ancestors, such as scrolling containers, from taking the rest of the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        for (DragStateListener listener : dragStateListeners) {
            listener.onDragStart();
        }
    }
}
