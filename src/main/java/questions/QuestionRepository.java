package questions;

/**
 * The question repository that the app graph hands between its parts.
 */
public class QuestionRepository {
}
