/*
 * Applies one chosen answer. The answer index is written into the bound QuestionItem and the
 * question view marks it. The presenter then records it with `total` as the question index and
 * `flag` as correctness.
 */
package exam;

import androidx.appcompat.widget.u_2;

import question.model.QuestionItem;

import questionviews.QuestionView;

import steps.StepCallback;

public final class ExamStepRunnable implements StepCallback {
    public final ExamPresenter presenter;
    public final io.sentry.instrumentation.file.d_2 view;
    public final int index;
    public final int total;
    public final boolean flag;

    public ExamStepRunnable(ExamPresenter examPresenter, io.sentry.instrumentation.file.d_2 holder, int index, int total, boolean flag) {
        this.presenter = examPresenter;
        this.view = holder;
        this.index = index;
        this.total = total;
        this.flag = flag;
    }

    @Override
    public final void onStep() {
        ExamPresenter examPresenter = this.presenter;
        io.sentry.instrumentation.file.d_2 holder = this.view;
        QuestionView questionView = (QuestionView) holder.b;
        u_2 binding = (u_2) holder.c;
        // index is the answer index; total is not a count but the question position passed to
        // onAnswerSelected.
        int answer = this.index;
        Integer answerValue = answer;
        ((QuestionItem) binding.g_3).selectedAnswer = answerValue;
        questionView.select(answer, true);
        examPresenter.onAnswerSelected(this.total, answer, this.flag, false);
    }
}
