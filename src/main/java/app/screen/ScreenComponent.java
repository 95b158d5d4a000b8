package app.screen;

/**
 * Marks an object that a screen's component provides for the screen's lifetime (observers bound
 * to the screen's lifecycle), so providers can hand such parts back under one type.
 */
public interface ScreenComponent {
}
