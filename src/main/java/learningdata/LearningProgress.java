package learningdata;

/**
 * The learning progress that the app graph hands between its parts.
 */
public class LearningProgress {
}
