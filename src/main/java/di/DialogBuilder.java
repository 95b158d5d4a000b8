package di;

import alert.DialogParams;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's alert dialog builder: a material alert dialog builder built with the theme override
 * first and the context second.
 */
public class DialogBuilder extends MaterialAlertDialogBuilder {
    /** Settings the screens write field by field; {@link #create()} applies them. */
    public final DialogParams params;

    public DialogBuilder(int overrideThemeResId, Context context) {
        super(context, overrideThemeResId);
        this.params = new DialogParams(context);
    }

    @Override
    public AlertDialog create() {
        params.applyTo(this);
        return super.create();
    }
}
