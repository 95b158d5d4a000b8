package app.streak;

/**
 * The learning streak enabled provider that the app graph hands between its parts.
 */
public class LearningStreakEnabledProvider {
}
