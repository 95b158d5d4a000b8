package crash;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class CrashCore {
    public Object view;
    public Object startTime;
    public Object worker;

}
