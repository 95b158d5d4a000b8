package screen;

/**
 * Holds the views of a screen.
 */
public interface ScreenHolder {
}
