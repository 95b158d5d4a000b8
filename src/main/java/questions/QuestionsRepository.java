package questions;

/**
 * The questions repository that the app graph hands between its parts.
 */
public class QuestionsRepository {
}
