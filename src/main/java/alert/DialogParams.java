package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The settings of an alert dialog under construction, written field by field by the screens and
 * applied to the builder when the dialog is created. A field left null (or 0) keeps what the
 * builder already has.
 */
public final class DialogParams {

    public final Context context;
    public Boolean cancelable;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    /** Same as {@link #positiveText}. */
    public CharSequence positiveButtonText;
    /** Same as {@link #positiveListener}. */
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public View view;
    public int viewLayoutResId;

    public DialogParams(Context context) {
        this.context = context;
    }

    /** Writes the set fields into the builder. */
    public void applyTo(AlertDialog.Builder builder) {
        if (cancelable != null) {
            builder.setCancelable(cancelable);
        }
        CharSequence positive = positiveText != null ? positiveText : positiveButtonText;
        DialogInterface.OnClickListener onPositive = positiveListener != null ? positiveListener : positiveButtonListener;
        if (positive != null) {
            builder.setPositiveButton(positive, onPositive);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (view != null) {
            builder.setView(view);
        } else if (viewLayoutResId != 0) {
            builder.setView(viewLayoutResId);
        }
    }
}
