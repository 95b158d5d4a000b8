package streak;

/**
 * The stored learning streak of the user.
 */
public interface LearningStreakRepository {
}
