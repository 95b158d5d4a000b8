package streak;

/**
 * The streak tracker that the app graph hands between its parts.
 */
public class StreakTracker {
}
