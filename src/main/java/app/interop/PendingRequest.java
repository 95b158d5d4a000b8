package app.interop;

/**
 * The pending request: holds the objects it is built with and hands them out to the app graph.
 */
public class PendingRequest {
    public final Object object;
    public final int requestCode;
    public String who;

    public PendingRequest(Object object, int requestCode) {
        this.object = object;
        this.requestCode = requestCode;
    }

}
