package renderevents;

/**
 * The posted event: holds the objects it is built with and hands them out to the app graph.
 */
public class PostedEvent {
    public final int what;
    public final Object obj;
    public final int param1;

    public PostedEvent(int what, Object obj, int param1) {
        this.what = what;
        this.obj = obj;
        this.param1 = param1;
    }

}
