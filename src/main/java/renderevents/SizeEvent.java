package renderevents;

/**
 * The size event: holds the objects it is built with and hands them out to the app graph.
 */
public class SizeEvent {
    public final int width;
    public final int height;

    public SizeEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
