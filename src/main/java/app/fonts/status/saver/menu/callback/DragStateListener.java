/*
 * Callback for the start of a drag and whether the menu ended open.
 */
package app.fonts.status.saver.menu.callback;

public interface DragStateListener {
    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
