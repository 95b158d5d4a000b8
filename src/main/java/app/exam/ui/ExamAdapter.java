package app.exam.ui;

import question.ui.QuestionFailureCallback;

/** Failure callback of the exam screen's question images; it reports through the connectivity checker. */
public final class ExamAdapter implements QuestionFailureCallback {
    public final Object checker;

    public ExamAdapter(Object checker) {
        this.checker = checker;
    }
}
