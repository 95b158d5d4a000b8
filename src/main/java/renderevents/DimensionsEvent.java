package renderevents;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class DimensionsEvent {
    public int width;
    public int height;

    public DimensionsEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
