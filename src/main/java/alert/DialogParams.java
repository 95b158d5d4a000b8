package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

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
    public CharSequence title;
    public CharSequence message;
    public Drawable icon;
    /** Replaces the title text and icon when set. */
    public View customTitleView;
    /** Inflates the list view of a list dialog. */
    public final LayoutInflater inflater;
    /** Same as {@link #negativeText}. */
    public CharSequence negativeButtonText;
    /** Same as {@link #negativeListener}. */
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnKeyListener onKeyListener;
    /** The items of a list dialog, the listener of their clicks, and the single-choice state. */
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public boolean isSingleChoice;
    public int checkedItem = -1;

    public DialogParams(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // A dialog can be canceled unless a screen says otherwise.
        this.cancelable = Boolean.TRUE;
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
        CharSequence negative = negativeText != null ? negativeText : negativeButtonText;
        if (negative != null) {
            builder.setNegativeButton(negative, negativeListener != null ? negativeListener : negativeButtonListener);
        }
        if (neutralButtonText != null) {
            builder.setNeutralButton(neutralButtonText, neutralButtonListener);
        }
        if (customTitleView != null) {
            builder.setCustomTitle(customTitleView);
        } else {
            if (title != null) {
                builder.setTitle(title);
            }
            if (icon != null) {
                builder.setIcon(icon);
            }
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (adapter != null) {
            if (isSingleChoice) {
                builder.setSingleChoiceItems(adapter, checkedItem, onClickListener);
            } else {
                builder.setAdapter(adapter, onClickListener);
            }
        }
        if (onCancelListener != null) {
            builder.setOnCancelListener(onCancelListener);
        }
        if (onKeyListener != null) {
            builder.setOnKeyListener(onKeyListener);
        }
        if (view != null) {
            builder.setView(view);
        } else if (viewLayoutResId != 0) {
            builder.setView(viewLayoutResId);
        }
    }
}
