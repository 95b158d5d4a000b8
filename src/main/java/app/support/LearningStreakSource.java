package app.support;

/**
 * The source the learning-streak notifications and screens take the stored streak from.
 */
public interface LearningStreakSource {
}
