package dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertControllerAccess;
import androidx.appcompat.app.AlertDialog;

/**
 * An appcompat AlertDialog whose content the app's dialog builder sets through
 * {@link #controller}; the content reaches the real AlertController when the dialog is created.
 */
public class AppAlertDialog extends AlertDialog {
    public final DialogController controller;

    public AppAlertDialog(Context context, int themeResId) {
        super(context, resolveTheme(themeResId, context));
        controller = new DialogController(this, AlertControllerAccess.controller(this));
    }

    /** The dialog theme: {@code themeResId} when it is a real resource, else the context's alertDialogTheme. */
    public static int resolveTheme(int themeResId, Context context) {
        return AlertControllerAccess.resolveDialogTheme(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        controller.apply();
        super.onCreate(savedInstanceState);
    }
}
