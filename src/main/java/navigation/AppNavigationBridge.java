package navigation;

/**
 * The bridge from the quiz result screen to the app's navigation. The car-photo role of quiz.result.ui.QuizResultPresenter receives it in its constructor and
 * keeps it; no member of it is called there, and no other file uses this type.
 */
public interface AppNavigationBridge {
}
