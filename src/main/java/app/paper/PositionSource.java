package app.paper;

/**
 * Gives the current position (page or list index) of a screen.
 */
public interface PositionSource {

    int current();
}
