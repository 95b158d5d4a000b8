package screen;

/**
 * A screen state as observed, mapped to the text that the screen shows.
 */
public interface StateSnapshot {
}
