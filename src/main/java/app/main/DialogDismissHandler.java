/*
 * Button listener that reports to the PaperListener set stored in a ComponentHolder's fifth field.
 * Mode 0 sends onCancelled to each listener. Any other mode dismisses the clicked dialog itself
 * and then sends onConfirmed to each listener in insertion order.
 */
package app.main;

import android.content.DialogInterface;

import app.holder.ComponentHolder;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Обработчик нажатий кнопок диалогового окна
 */
public final class DialogDismissHandler implements DialogInterface.OnClickListener {
    public final int mode;
    public final ComponentHolder host;

    public DialogDismissHandler(int mode, ComponentHolder host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // host.fifth must be a LinkedHashSet of PaperListener, or the cast fails.
                Iterator<PaperListener> iterator = ((LinkedHashSet) host.fifth).iterator();
                while (iterator.hasNext()) {
                    PaperListener listener = iterator.next();
                    listener.onCancelled();
                }
                return;
            default:
                // Unlike DialogButtonHandler, this dismisses the dialog passed to onClick rather
                // than going through a stored dialog state.
                dialog.dismiss();
                Iterator<PaperListener> resultIterator = ((LinkedHashSet) host.fifth).iterator();
                while (resultIterator.hasNext()) {
                    PaperListener result = resultIterator.next();
                    result.onConfirmed();
                }
                return;
        }
    }
}
