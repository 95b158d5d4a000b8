package learningdata;

/**
 * The learning stats that the app graph hands between its parts.
 */
public class LearningStats {
}
