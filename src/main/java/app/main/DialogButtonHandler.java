/*
 * Button listener for a dialog tied to a LearningToolbarWidget. Mode 0 tells every listener in the
 * owner's listener set that the action was cancelled. Any other mode first dismisses the dialog
 * through the owner's dialog state and then tells each listener it was confirmed. Listeners are
 * iterated in the set's insertion order.
 */
package app.main;

import android.content.DialogInterface;

import messaging.DialogState;

import app.sync.LearningToolbarWidget;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Обработчик нажатий кнопок диалогового окна
 */
public final class DialogButtonHandler implements DialogInterface.OnClickListener {
    public final int mode;
    public final LearningToolbarWidget owner;

    public DialogButtonHandler(LearningToolbarWidget owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // owner.listeners must be a LinkedHashSet of PaperListener, or the cast fails.
                Iterator<PaperListener> iterator = ((LinkedHashSet) owner.listeners).iterator();
                while (iterator.hasNext()) {
                    PaperListener listener = iterator.next();
                    listener.onCancelled();
                }
                return;
            default:
                LearningToolbarWidget owner = this.owner;
                DialogState dialogState = (DialogState) owner.dialogState;
                // Dismissal happens before any listener is notified, so confirmation callbacks run
                // after the dialog has been dismissed.
                dialogState.dismissDialog();
                Iterator<PaperListener> resultIterator = ((LinkedHashSet) owner.listeners).iterator();
                while (resultIterator.hasNext()) {
                    PaperListener result = resultIterator.next();
                    result.onConfirmed();
                }
                return;
        }
    }
}
