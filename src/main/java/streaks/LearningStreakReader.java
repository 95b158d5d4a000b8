package streaks;

/**
 * Reads the user's learning streak: the days learned in total and the current streak info.
 */
public interface LearningStreakReader {
}
