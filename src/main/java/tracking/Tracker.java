package tracking;

/**
 * Tracks the analytics of a screen.
 */
public interface Tracker {
}
