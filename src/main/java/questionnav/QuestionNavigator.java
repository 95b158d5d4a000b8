package questionnav;

/**
 * Moves between the questions of a session.
 */
public interface QuestionNavigator {
}
