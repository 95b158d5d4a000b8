package app.marker;

/**
 * Marks a screen that hosts the learning section's navigation for its fragments.
 */
public interface LearningNavigatorProvider {
}
