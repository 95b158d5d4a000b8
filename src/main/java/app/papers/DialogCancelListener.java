/*
 * One cancel listener serves several dialogs. The kind field picks a branch, and target is cast to
 * the type that branch expects, so a mismatched pair throws ClassCastException only when the
 * dialog is cancelled. Kind 0 sends the papers screen back and dismisses its dialog state. Kinds 1
 * to 3 each invoke an optional handler only when it is set. Every other kind runs a holder's first
 * callback if it has one.
 */
package app.papers;

import android.content.DialogInterface;

import callbacks.ActionCallback;

import app.ui.DialogViewHolder;

import dialog.DialogState;

import app.dispatch2.Analytics;

import app.exam.ui.ExamSettings;

import app.holder.ComponentHolder;

import ru.mibevia.pdd.android.app.papers.PapersActivity;

import app.di2.ActionRunner;

import app.screens.TaskDispatcher;

import app.form.VocQuestionView;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Chooses the branch in onCancel; any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: Analytics for 0, VocQuestionView for 1, ExamSettings for
     * 2, ComponentHolder for 3, DialogViewHolder otherwise.
     */
    public final Object target;

    public DialogCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            case 0: {
                Analytics analytics = (Analytics) this.target;
                // The holder's activity must be the papers screen; back navigation runs first, and
                // the cached dialog state of the same holder is dismissed after it.
                PapersActivity papersActivity = (PapersActivity) analytics.activity;
                papersActivity.onBackPressed();
                ((DialogState) analytics.cache).dismiss();
                break;
            }
            case 1: {
                kotlin.jvm.functions.Function0 vocActionHandler = ((VocQuestionView) this.target).getPresenter();
                // A null presenter makes cancelling a no-op for this kind.
                if (vocActionHandler != null) {
                    vocActionHandler.invoke();
                }
                break;
            }
            case 2: {
                ExamSettings examSettings = (ExamSettings) this.target;
                TaskDispatcher confirmationHandler = examSettings.confirmationHandler;
                if (confirmationHandler != null) {
                    confirmationHandler.invoke();
                }
                break;
            }
            case 3: {
                ComponentHolder componentHolder = (ComponentHolder) this.target;
                // The holder's third slot is cast to TaskDispatcher, so it must hold one or be
                // null.
                TaskDispatcher taskDispatcher = (TaskDispatcher) componentHolder.third;
                if (taskDispatcher != null) {
                    taskDispatcher.invoke();
                }
                break;
            }
            default: {
                // Every kind outside 0 to 3 lands here, so target must be a DialogViewHolder for
                // those kinds.
                ActionCallback clickCallback = ((DialogViewHolder) this.target).firstCallback;
                if (clickCallback != null) {
                    clickCallback.run();
                }
                break;
            }
        }
    }
}
