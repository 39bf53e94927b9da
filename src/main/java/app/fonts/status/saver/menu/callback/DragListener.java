/*
 * Callback that receives how far the sliding menu is open.
 */
package app.fonts.status.saver.menu.callback;

public interface DragListener {
    /** progress runs from 0 (menu closed) to 1 (menu open). */
    void onDrag(float progress);
}
