package streak;

import app.dispatch2.SwitchHolder;
import app.support.DialogState;
import callbacks.ActionCallback;
import learning.LearningStreakObserver;

/**
 * The learning streak dialog's two ways out (app.ui.binding.WidgetBinder kind 2 sets them on the
 * dialog's app.ui.DialogViewHolder): kind 0 is the dialog's button (its second callback), kind 1
 * the dialog being cancelled (its first callback). Either way the dialog is closed through the
 * observer's dialog holder (the SwitchHolder whose dialog it showed). The dialog state is the one
 * the dialog was filled from.
 */
public final class StreakClickAction implements ActionCallback {

    public final LearningStreakObserver holder;
    public final DialogState dialogState;
    public final int kind;

    public StreakClickAction(LearningStreakObserver holder, DialogState dialogState, int kind) {
        this.holder = holder;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public void run() {
        SwitchHolder dialogHolder = holder.analytics;
        dialogHolder.hideDialog();
    }
}
