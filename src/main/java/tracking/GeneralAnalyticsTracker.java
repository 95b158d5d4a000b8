package tracking;

/**
 * The quiz result page's analytics tracker. The car-photo role of quiz.result.ui.QuizResultPresenter receives it in its constructor and
 * keeps it; no member of it is called there, and no other file uses this type.
 */
public interface GeneralAnalyticsTracker {
}
