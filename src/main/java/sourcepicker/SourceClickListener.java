package sourcepicker;

import android.app.Dialog;
import android.view.View;

/** A source picker button: records its code in the shared selection and closes the dialog. */
public final class SourceClickListener implements View.OnClickListener {

    private final Dialog dialog;
    private final SourceSelection selection;
    private final int code;

    public SourceClickListener(Dialog dialog, SourceSelection selection, int code) {
        this.dialog = dialog;
        this.selection = selection;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        selection.select(code);
        dialog.dismiss();
    }
}
