package results;

/**
 * What a full-theme or marathon presenter is handed by its screen (see
 * {@link questions.QuestionsView#setListener}): the question view the presenter shows a requested
 * hint on (app.question.ui.QuestionPresenter keeps it as its examView).
 */
public interface ResultListener {

    /** Shows the hint of the question on screen (the full-theme presenter asks for it when a hint is requested). */
    void showHint();
}
