package prompts;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogProvider;
import app.shared.SlotHolder;

import ru.mibevia.pdd.android.app.R;

/**
 * Builds the confirm dialog of a screen's dialog controller, told apart by kind. Kind 4, over the
 * feedback screen's confirm-quit controller ({@link SlotHolder}: {@code first} the activity,
 * {@code callback} what "exit" runs): the app's exit dialog (title, text, exit and cancel buttons,
 * not cancelable, as the other screens' exit dialogs); "exit" hands the click to the controller's
 * callback, "cancel" only closes the dialog.
 */
public final class DialogCallback implements DialogProvider {
    public final int kind;
    public final Object target;

    public DialogCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Dialog createDialog() {
        if (kind != 4) {
            throw new IllegalStateException("not a dialog provider: kind " + kind);
        }
        SlotHolder controller = (SlotHolder) target;
        AlertDialog.Builder builder = new AlertDialog.Builder((android.content.Context) controller.first);
        builder.setTitle(R.string.exit_dialog_title);
        builder.setMessage(R.string.exit_dialog_text);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.exit_dialog_exit, (DialogInterface.OnClickListener) controller.callback);
        builder.setNegativeButton(R.string.exit_dialog_cancel, null);
        return builder.create();
    }
}
