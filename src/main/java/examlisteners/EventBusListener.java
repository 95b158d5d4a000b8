package examlisteners;

import exam.ExamPresenter;

import listeners.ScreenActionListener;

/**
 * The exam screen's answer to its exit confirmation dialog (kind 2; ExamPresenter registers it in
 * the dialog holder's listener set, exitdialog.ExitClickListener tells it): "exit" leaves the exam
 * the way an exit without answers does (the result router closes the screen, the back press is
 * tracked); "cancel" keeps the exam going, so its timer, stopped when the dialog came up, runs on.
 */
public final class EventBusListener implements ScreenActionListener {
    public final ExamPresenter presenter;
    public final int kind;

    public EventBusListener(ExamPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onPrimaryAction() {
        presenter.resultRouter.e();
        presenter.analytics.sendBackPressedEvent();
    }

    @Override
    public void onSecondaryAction() {
        presenter.examView.resume();
    }
}
