package crash;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class CrashController {
    public Object workers;
    public Object view;
    public Object reportManager;
    public Object appInfo;
    public Object sendSignal;

}
