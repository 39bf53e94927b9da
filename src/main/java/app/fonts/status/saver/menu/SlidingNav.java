package app.fonts.status.saver.menu;

/**
 * A sliding menu behind the screen's content; SlidingRootNavLayout is the one there is.
 */
public interface SlidingNav {
}
