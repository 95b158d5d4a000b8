package renderevents;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class CoordinatesEvent {
    public int x;
    public int y;

    public CoordinatesEvent(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
