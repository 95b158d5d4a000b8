/*
 * Sends a click on a question view to one of two optional callbacks held by its owner. Kind 0 runs
 * the owner's enter transition task, and any other kind runs its presenter function. If the chosen
 * callback is null, the click does nothing.
 */
package app.form;

import android.view.View;

import app.di2.ActionRunner;

import survey.voc.dialog.StepAdvanceTask;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * This is fixed at construction and picks which of the owner's callbacks a click runs.
     */
    public final int kind;
    public final VocQuestionView owner;

    public ButtonClickListener(VocQuestionView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                StepAdvanceTask task = owner.getEnterTransition();
                if (task != null) {
                    task.invoke();
                    break;
                }
                break;
            }
            default: {
                // the Kotlin view keeps it as a () -> Unit property
                kotlin.jvm.functions.Function0 runner = owner.getPresenter();
                if (runner != null) {
                    runner.invoke();
                    break;
                }
                break;
            }
        }
    }
}
