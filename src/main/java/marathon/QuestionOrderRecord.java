package marathon;

/**
 * The question order record that the app graph hands between its parts.
 */
public class QuestionOrderRecord {
}
