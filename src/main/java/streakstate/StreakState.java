package streakstate;

/**
 * The streak state that the app graph hands between its parts.
 */
public class StreakState {
}
