package navigation;

/**
 * Routes the actions of a result screen: article actions, the question launcher, the dialogs, for
 * one paper.
 */
public final class ResultRouter {

    public Object articleActions;
    public Object questionLauncher;
    public Object dialogNavigator;
    public int paperId;

    /** Opens the question with the given number of this router's paper. */
    public void openQuestion(int questionNumber) {
        ((launch.Launcher) questionLauncher).launchQuestion(paperId, questionNumber);
    }
}
