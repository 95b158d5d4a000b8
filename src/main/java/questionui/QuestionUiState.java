package questionui;

import app.form.ExamTabHolder;

/**
 * What an answer row of the exam page shows: the tab it belongs to (null until attached) and the
 * row's index among the answers.
 */
public final class QuestionUiState {
    public ExamTabHolder tab;
    public int index;
}
