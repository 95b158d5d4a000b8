/*
 * Forwards screen events to MistakesSessionPresenter, with kind changing only what onBackPressed
 * does. onFinish advances with animation. onQuestionSelected posts the time spent, shows the new
 * subtitle and, while questions remain unanswered, calls toolbar.n() unless the selected question
 * was answered wrongly.
 */
package app.mistakes;

import app.exam.ui.ScreenListener;

import app.main.FinishCallback;

import app.main.SelectCallback;

import callbacks.StartCallback;

import contract.ResultCallback;

import io.sentry.internal.debugmeta.c_2;

import progress.QuestionStats;

import question.model.QuestionBlock;

import question.model.QuestionItem;

import question.model.QuestionMode;

import session.questions.SessionRepository;

import sessiontasks.SaveProgressTask;

import app.support.ServiceHolder;

public final class SessionCallback implements StartCallback, FinishCallback, SelectCallback, ResultCallback {
    // Selects which presenter action this callback forwards to.
    public final int kind;
    public final MistakesSessionPresenter presenter;

    public SessionCallback(MistakesSessionPresenter mistakesSessionPresenter, int i) {
        this.kind = i;
        this.presenter = mistakesSessionPresenter;
    }

    @Override
    public void onBackPressed() {
        // Kind 0 posts the time spent before the back event and finish, matching TaskRunner kind
        // 0. Every other kind sends the hint event, saves the current position with code 15 and
        // calls onExit. With no listener set, only the save happens.
        switch (this.kind) {
            case 0:
                MistakesSessionPresenter mistakesSessionPresenter = this.presenter;
                mistakesSessionPresenter.logTimeSpent();
                mistakesSessionPresenter.navigator.sendBackPressedEvent();
                mistakesSessionPresenter.statistics.finish();
                return;
            default:
                MistakesSessionPresenter mistakesSessionPresenter2 = this.presenter;
                mistakesSessionPresenter2.navigator.sendHintShownEvent();
                c_2 analytics = mistakesSessionPresenter2.analytics;
                int position = mistakesSessionPresenter2.progressController.getStatusCode();
                int ticketNumber = mistakesSessionPresenter2.sessionState.ticketNumber;
                ((ServiceHolder) analytics.first).post(new SaveProgressTask((SessionRepository) analytics.second, ticketNumber, position), 15);
                ScreenListener screenListener = mistakesSessionPresenter2.listener;
                if (screenListener != null) {
                    screenListener.onExit();
                    return;
                }
                return;
        }
    }

    @Override
    public void onFinish() {
        this.presenter.updateProgress(true);
    }

    @Override
    public void onQuestionSelected(int position) {
        MistakesSessionPresenter mistakesSessionPresenter = this.presenter;
        mistakesSessionPresenter.logTimeSpent();
        // A negative position throws here, in showSubtitle.
        mistakesSessionPresenter.showSubtitle(position);
        QuestionBlock questionBlock = mistakesSessionPresenter.sessionState;
        if (QuestionStats.isAllAnswered(questionBlock.questions, QuestionMode.MISTAKES_ALL)) {
            return;
        }
        QuestionItem[] questionItemArr = questionBlock.questions;
        // A position past the end yields null, and nothing more is done.
        QuestionItem questionItem = questionItemArr.length > position ? questionItemArr[position] : null;
        if (questionItem != null) {
            Boolean bool = questionItem.marked;
            // Only a false mark stops here. With marked null, for example, n() still runs.
            if (bool != null && !bool.booleanValue()) {
                return;
            }
            mistakesSessionPresenter.toolbar.n();
        }
    }
}
