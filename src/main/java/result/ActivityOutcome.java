package result;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class ActivityOutcome {
    public Object resultCode;
    public Object data;

}
