package app.exam.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.io.IOException;

import app.dialog.DialogProvider;
import app.holder.ImageLoader;
import ru.mibevia.pdd.android.app.R;

/**
 * Small callback of two screens, told apart by kind (the builders' {@code new RangeCallback(kind, target)}).
 * <ul>
 * <li>Kind 0 (ExamSettings' dialog provider, target the {@link ExamSettings}): the exam answer-mode dialog, two
 * radio buttons (answer at once / confirm the answer); a tap stores the choice through
 * {@link ModeRadioClickListener} (kind 0 = no confirmation, other = confirmation mode). The radio shown checked is
 * the stored value; OK or closing the dialog starts the exam.</li>
 * <li>Kind 23 (NetworkConfig's HTTP client failure callback, target a network4.FailureCallback): hands a request's
 * failure to its target unchanged.</li>
 * </ul>
 */
public final class RangeCallback implements DialogProvider, ImageLoader {
    public final int kind;
    public final Object target;

    public RangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Dialog createDialog() {
        ExamSettings settings = (ExamSettings) target;
        Context context = settings.activity;
        RadioButton plain = new RadioButton(context);
        plain.setText(R.string.exam_result_training_mode);
        RadioButton confirm = new RadioButton(context);
        confirm.setText(R.string.exam_confirm_answer);
        Object stored = settings.selectionStateHolder.getValue(settings, ExamSettings.delegatedProperties[0]);
        boolean confirmMode = Boolean.TRUE.equals(stored);
        plain.setChecked(!confirmMode);
        confirm.setChecked(confirmMode);
        plain.setOnClickListener(new ModeRadioClickListener(plain, confirm, settings, 0));
        confirm.setOnClickListener(new ModeRadioClickListener(confirm, plain, settings, 1));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(plain);
        layout.addView(confirm);
        // OK stores the choice and starts the exam (ActionClickListener2 kind 9); closing the
        // dialog starts it too (DialogCancelListener kind 2, the settings' confirmation handler).
        Dialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        new app.dictionary.ui.ActionClickListener2(settings, 9, confirm).onClick(null))
                .create();
        dialog.setOnCancelListener(new app.papers.DialogCancelListener(2, settings));
        return dialog;
    }

    @Override
    public void onFailure(IOException e) {
        if (target instanceof ImageLoader) {
            ((ImageLoader) target).onFailure(e);
        }
    }
}
