/*
 * Chooses the edge that holds the menu; SlidingNavBuilder starts with LEFT.
 */
package app.fonts.status.saver.menu;

/**
 * The side the menu lies on; the content slides away from it.
 */
public enum SlideGravity {
    LEFT, RIGHT
}
