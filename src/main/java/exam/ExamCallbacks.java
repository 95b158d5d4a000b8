/*
 * Adapts ExamPresenter to four callback interfaces and works directly on its fields. Timer expiry
 * and the exit listener's onDismissed both re-run checkCompletion. A question selection saves time
 * and records the position. onValue installs a new question block delivered through the
 * request-code-7 subscription that ExamPresenter.start sets up.
 */
package exam;

import app.tasks.BgTask;

import result.presenter.MistakesResultHelper;

import app.main.SelectCallback;

import exit.ExitListener;

import question.model.QuestionBlock;
import question.model.QuestionItem;

import app.paper.ResultShareController;

import questions.QuestionUtils;

import ru.mibevia.pdd.android.app.R;

import app.support.ServiceHolder;

import tasks.ExamEvent;

import ru.mibevia.pdd.android.app.timer.TimeManagementController;
import ru.mibevia.pdd.android.app.timer.ui.TimerController;

import app.callback.ValueHandler;

public final class ExamCallbacks implements ValueHandler, ExitListener, SelectCallback, TimerController.TimerFinishedListener {
    public final ExamPresenter presenter;

    public ExamCallbacks(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    /** The exam time ran out: the exam is checked for completion, which ends it. */
    @Override
    public void onTimerFinished() {
        this.presenter.checkCompletion();
    }

    @Override
    public void onDismissed() {
        this.presenter.checkCompletion();
    }

    @Override
    public void onQuestionSelected(int position) {
        ExamPresenter examPresenter = this.presenter;
        examPresenter.dialog.n();
        // ignorePause is one-shot: when set, this selection clears it and skips one time save.
        if (examPresenter.ignorePause) {
            examPresenter.ignorePause = false;
        } else {
            examPresenter.saveElapsedTime();
        }
        MistakesResultHelper mistakesResultHelper = examPresenter.commandQueue;
        ((ServiceHolder) mistakesResultHelper.target).submit(new ExamEvent(position, mistakesResultHelper.value, 9), 13);
        examPresenter.sessionClock.selectQuestion(position);
    }

    @Override
    public void onValue(BgTask bgTask, Object obj) {
        ExamPresenter examPresenter = this.presenter;
        ResultShareController navigator = examPresenter.navigator;
        TimeManagementController timer = examPresenter.timer;
        QuestionBlock questionBlock = (QuestionBlock) obj;
        if (questionBlock != null) {
            QuestionItem[] questions = questionBlock.questions;
            examPresenter.questions = questions;
            examPresenter.sessionClock.setQuestions(questions);
            if (QuestionUtils.hasAnswers(examPresenter.questions)) {
                if (examPresenter.ignorePause) {
                    examPresenter.ignorePause = false;
                } else {
                    examPresenter.saveElapsedTime();
                }
                // Set after saving when the block already has answers, so the next pause or
                // selection skips one save.
                examPresenter.ignorePause = true;
            }
            timer.reset();
            // one minute per question, extra questions beyond the first 20 excluded
            timer.setLimit((questions.length > 20 ? questions.length - 20 : questions.length) * 60000L);
            examPresenter.examView.restart(0L);
            examPresenter.elapsedTime.value = 0L;
            navigator.setQuestions(examPresenter.questions);
            int next = QuestionUtils.nextUnansweredIndex(examPresenter.questions, navigator.getStatusCode());
            navigator.shouldTrackLastValue = false;
            navigator.goToPage(next);
            // Each five extra questions stand for one allowed mistake. 25 questions give 1 and the
            // one-error toast, 30 give 2 and the two-errors toast, and any other count shows
            // nothing.
            int length = (examPresenter.questions.length - 20) / 5;
            int messageRes;
            if (length == 1) {
                messageRes = R.string.exam_one_error_toast;
            } else {
                if (length != 2) {
                    return;
                }
                messageRes = R.string.exam_two_errors_toast;
            }
            examPresenter.toaster.showToast(messageRes);
        }
    }
}
