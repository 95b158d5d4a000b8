package app.form;

/**
 * The exam tab an answer row belongs to (QuestionClickListener kind 3): its target is the page's
 * question.ui.QuestionPresenter, null until the tab is attached.
 */
public final class ExamTabHolder {
    public Object target;
}
