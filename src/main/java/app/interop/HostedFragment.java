package app.interop;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class HostedFragment {
    public SessionStore parentManager;
    public Object host;
    public Object who;

    public SessionStore parentManager() {
        if (parentManager == null) {
            parentManager = new SessionStore();
        }
        return parentManager;
    }

    public void onResult(int requestCode, Object arg1, Object arg2) {
    }
}
