package learningdata;

/**
 * The learning history that the app graph hands between its parts.
 */
public class LearningHistory {
}
