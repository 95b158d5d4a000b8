/*
 * Callback that forwards to one of a SlotHolder's two callbacks, chosen by which, and always
 * returns SyncJob.INSTANCE.
 */
package ui.buttons;

import androidx.annotation.NonNull;

import app.menu2.ActionInvoker;
import app.shared.SlotHolder;
import callback.Callback;
import core.SyncJob;

/**
 * Action command.
 */
public final class ActionCommand implements Callback {

    public final SlotHolder owner;
    public final int which;

    public ActionCommand(@NonNull SlotHolder owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public final Object invoke() {
        final ActionInvoker invoker;
        // Mapping: 0 and 2 run firstCallback, while 1 and every other value run secondCallback; a
        // null callback is skipped, and a non-null one that is not an ActionInvoker fails with
        // ClassCastException.
        switch (which) {
            case 0: {
                invoker = (ActionInvoker) owner.firstCallback;
                if (invoker != null) invoker.invoke();
                break;
            }
            case 1: {
                invoker = (ActionInvoker) owner.secondCallback;
                if (invoker != null) invoker.invoke();
                break;
            }
            case 2: {
                invoker = (ActionInvoker) owner.firstCallback;
                if (invoker != null) invoker.invoke();
                break;
            }
            default: {
                invoker = (ActionInvoker) owner.secondCallback;
                if (invoker != null) invoker.invoke();
                break;
            }
        }
        // Returned even when no callback ran.
        return SyncJob.INSTANCE;
    }
}
