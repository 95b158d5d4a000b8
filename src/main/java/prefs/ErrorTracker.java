package prefs;

/**
 * The error tracker that the app graph hands between its parts.
 */
public class ErrorTracker {
    public Object completion;

}
