package deferred;

import android.widget.EditText;

import androidx.work.WorkManager;

import com.norlavia.android.common.util.ScreenUtils;

import feedback.ui.FeedbackEmailFieldHolder;

import java.util.UUID;

/**
 * A Runnable posted or handed on to run later; kind selects the action: 2 cancels the work with
 * the UUID arg in the WorkManager target, 9 focuses the e-mail field of the
 * FeedbackEmailFieldHolder arg, 10 focuses the EditText arg; both focus kinds open the keyboard.
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public DeferredAction(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((WorkManager) target).cancelWorkById((UUID) arg);
                return;
            case 9:
                focus(((FeedbackEmailFieldHolder) arg).emailInput);
                return;
            case 10:
                focus((EditText) arg);
                return;
            default:
                throw new IllegalStateException("Unknown deferred action kind " + kind);
        }
    }

    private static void focus(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        ScreenUtils.showKeyboard(editText);
    }
}
