/*
 * Routes dialog, question-list and background-task callbacks to a QuizPresenter. Dismiss and
 * confirm both go to onAnswerButtonClicked, with false and true. The retry callback and the
 * question-selection callback each enqueue a PageRequest through the request factory's executor.
 * The kind field picks which task result onValue expects.
 */
package app.screens;

import requests.PageRequest;
import requests.RequestFactory;

import tasks.DelayedAction;

import android.os.Handler;

import app.callback.ValueHandler;
import dialog.RetryListener;
import exit.ExitListener;
import app.support.ServiceHolder;
import app.tasks.BgTask;
import app.questions.tasks.AnswerSubmitTask;
import app.questions.tasks.PaperBuildTask;
import flags.LifecycleFlag;
import dialog.ConfirmListener;
import question.model.QuestionBlock;
import question.model.QuestionItem;
import question.model.QuestionMode;
import questionlist.QuestionSelectListener;
import quiz.QuestionRules;

import ru.mibevia.pdd.android.app.R;

public final class ScreenCallbacks implements ValueHandler, QuestionSelectListener,
        ExitListener, ConfirmListener, RetryListener {

    /**
     * Kind 0 treats onValue results as paper builds (PaperBuildTask). Any other kind treats them
     * as answer submissions (AnswerSubmitTask).
     */
    public final int kind;
    public final QuizPresenter owner;

    public ScreenCallbacks(QuizPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDismissed() {
        owner.onAnswerButtonClicked(false);
    }

    @Override
    public void onRetry() {
        QuizPresenter p = owner;
        // Without a clock, a retry does nothing. Otherwise it logs the retry, enqueues a request
        // built from the session id and the paginator's status code, and restarts the clock.
        if (p.clock != null) {
            p.analytics.logRetry();
            RequestFactory rf = p.requestFactory;
            int page = p.paginator.getStatusCode();
            ((ServiceHolder) rf.executor).enqueue(new PageRequest(rf.sessionId, page, 3), 15);
            p.clock.start();
        }
    }

    @Override
    public void onConfirmed() {
        owner.onAnswerButtonClicked(true);
    }

    @Override
    public void onItemSelected(int index) {
        QuizPresenter p = owner;
        p.answerHistory.selectQuestion(index);
        p.updateTimer();
        RequestFactory rf = p.requestFactory;
        ((ServiceHolder) rf.executor).enqueue(new PageRequest(index, rf.sessionId, 2), 13);
        p.updateTitle(index);
        // In paper mode, finished means QuestionRules.isComplete. Otherwise the quiz stays
        // unfinished until isFinished; a failed quiz, or a strict one with over 20 questions,
        // counts as finished at once.
        boolean finished;
        if (p.isPaper) {
            finished = QuestionRules.isComplete(p.questions);
        } else if (!p.isFinished()) {
            finished = false;
        } else {
            QuestionItem[] questions = p.questions;
            QuestionMode mode = p.mode;
            if (!QuestionRules.isFailed(questions, mode)) {
                QuestionItem[] qs = p.questions;
                // For example, strict mode with 25 questions counts as finished without submitting
                // anything. With 20 questions, pending answers are submitted, and hasPending is
                // checked again afterwards.
                if (!QuestionMode.isStrictMode(mode) || qs.length <= 20) {
                    if (QuestionRules.hasPending(p.questions)) {
                        p.submitAnswers(QuestionRules.pending(p.questions));
                    }
                    finished = !QuestionRules.hasPending(p.questions);
                } else {
                    finished = true;
                }
            } else {
                finished = true;
            }
        }
        // While the quiz goes on, the next-question button is shown (as the other question screens
        // do after an answer).
        if (!finished) {
            p.toolbarController.F();
        }
    }

    @Override
    public void onValue(BgTask task, Object value) {
        switch (kind) {
            case 0: {
                QuizPresenter p = owner;
                LifecycleFlag countdown = p.countdown;
                PaperBuildTask buildTask = (PaperBuildTask) task;
                QuestionBlock block = (QuestionBlock) value;
                if (block != null) {
                    QuestionItem[] questions = block.questions;
                    long ticketId = block.elapsedTime;
                    countdown.getClass();
                    // The limit is in minutes, and beyond 20 questions only the extra questions
                    // count. For example, 25 questions give 5 × 60000 = 300000 ms, and 20
                    // questions give 1200000 ms.
                    long timeLimit = questions.length > 20 ? questions.length - 20 : questions.length;
                    countdown.setLimit(60000L * timeLimit);
                    p.timer.reset(ticketId);
                    p.elapsedTime.value = ticketId;
                    p.questions = questions;
                    p.answerHistory.setQuestions(questions);
                    p.updateTitle(block.position);
                    // A filtered paper that already has answers and is complete goes straight to
                    // reportSession. That path skips the paginator, toast, timer and countdown
                    // setup below.
                    if (p.mode == QuestionMode.PAPER_FILTERED
                            && QuestionRules.hasAnswers(p.questions)
                            && QuestionRules.isComplete(p.questions)) {
                        p.reportSession();
                    } else {
                        if (p.isBusy) {
                            p.paginator.setQuestions(p.questions);
                            p.showPosition(false);
                        } else {
                            // Handler() binds to the calling thread's looper. The paginator setup
                            // then runs through DelayedAction kind 12 after 800 ms.
                            new Handler().postDelayed(new DelayedAction(12, p), 800);
                        }
                        p.updateButtonText();
                        // Integer division decides the toast. 25 questions give 1 and 30 give 2.
                        // Counts from 16 to 24 give 0, and 15 gives -1, so neither shows a toast.
                        int errors = (p.questions.length - 20) / 5;
                        if (errors == 1) {
                            p.eventSink.show(R.string.exam_one_error_toast);
                        } else if (errors == 2) {
                            p.eventSink.show(R.string.exam_two_errors_toast);
                        }
                        if (QuestionRules.hasAnswers(p.questions)) {
                            p.updateTimer();
                            p.skipNextSync = true;
                        }
                        countdown.reset();
                    }
                }
                break;
            }
            default: {
                AnswerSubmitTask submitTask = (AnswerSubmitTask) task;
                QuestionBlock block = (QuestionBlock) value;
                QuizPresenter p = owner;
                // A non-null result clears the stored elapsed time before the block is applied as
                // a ticket. A null result leaves the presenter unchanged.
                if (block != null) {
                    p.elapsedTime.value = null;
                    p.applyTicket(block);
                } else {
                    p.getClass();
                }
                break;
            }
        }
    }
}
