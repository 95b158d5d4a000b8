package runners;

import app.ui.DialogViewHolder;

/**
 * Work posted to run later on the main thread. Kind 7 (app.ui.binding.WidgetBinder kind 2, 500 ms
 * after the learning streak dialog is shown): the dialog's fire animation plays from the start.
 */
public final class DelayedRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        DialogViewHolder holder = (DialogViewHolder) target;
        holder.animationView.playAnimation();
    }
}
