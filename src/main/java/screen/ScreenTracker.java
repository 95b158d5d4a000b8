package screen;

/**
 * Tracks the analytics of a result screen.
 */
public interface ScreenTracker {
}
