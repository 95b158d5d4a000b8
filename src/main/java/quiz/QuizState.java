package quiz;

/**
 * The learning hub's session state (handed to its ConnectivityChecker beside the dialog holder,
 * preferences and analytics): whether a request runs now and the last value it gave.
 */
public final class QuizState {
    public boolean inProgress;
    public Object value;

    public QuizState() {
    }
}
