package streakstate;

/**
 * The streak notifier that the app graph hands between its parts.
 */
public class StreakNotifier {
}
