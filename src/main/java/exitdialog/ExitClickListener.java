package exitdialog;

import android.content.DialogInterface;

import app.holder.ComponentHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import listeners.ScreenActionListener;

/**
 * A button of a screen's exit confirmation dialog (the {@link ComponentHolder} exit-dialog role):
 * kind 0, "exit", runs the primary action of every listener the screen registered (leave the
 * screen, save the session); kind 1, "cancel", their secondary action. Either way the dialog is
 * then released, so it is not shown again on restore.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ComponentHolder holder;

    public ExitClickListener(int kind, ComponentHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A copy, so a listener may unregister itself while being told.
        ArrayList listeners = new ArrayList((LinkedHashSet) holder.fifth);
        for (Object listener : listeners) {
            if (listener instanceof ScreenActionListener) {
                if (kind == 0) {
                    ((ScreenActionListener) listener).onPrimaryAction();
                } else {
                    ((ScreenActionListener) listener).onSecondaryAction();
                }
            } else if (kind == 0 && listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        }
        holder.release();
    }
}
