package quiz.navigation;

/**
 * The question navigator that the app graph hands between its parts.
 */
public class QuestionNavigator {

}
