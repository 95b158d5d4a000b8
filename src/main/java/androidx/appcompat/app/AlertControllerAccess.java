package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Shim: the package-private members of AlertDialog and AlertController (appcompat) that the app's
 * copied dialog builder uses: the theme resolution, the controller and its list state and layouts.
 */
public final class AlertControllerAccess {

    private AlertControllerAccess() {
    }

    public static int resolveDialogTheme(Context context, int resId) {
        return AlertDialog.resolveDialogTheme(context, resId);
    }

    public static Object controller(AlertDialog dialog) {
        return dialog.mAlert;
    }

    public static int listLayout(Object controller) {
        return ((AlertController) controller).mListLayout;
    }

    public static int singleChoiceItemLayout(Object controller) {
        return ((AlertController) controller).mSingleChoiceItemLayout;
    }

    public static int listItemLayout(Object controller) {
        return ((AlertController) controller).mListItemLayout;
    }

    public static void setButton(Object controller, int which, CharSequence text, DialogInterface.OnClickListener listener) {
        ((AlertController) controller).setButton(which, text, listener, null, null);
    }

    /**
     * Hands a builder's content to the controller, as AlertController.AlertParams.apply does: a
     * custom title replaces title and icon; a view replaces a view layout.
     */
    public static void apply(Object controller, View customTitleView, CharSequence title, Drawable icon, CharSequence message,
            ListView listView, ListAdapter adapter, int checkedItem, View view, int viewLayoutResId) {
        AlertController alert = (AlertController) controller;
        if (customTitleView != null) {
            alert.setCustomTitle(customTitleView);
        } else {
            if (title != null) {
                alert.setTitle(title);
            }
            if (icon != null) {
                alert.setIcon(icon);
            }
        }
        if (message != null) {
            alert.setMessage(message);
        }
        if (listView != null) {
            alert.mListView = listView;
            alert.mAdapter = adapter;
            alert.mCheckedItem = checkedItem;
        }
        if (view != null) {
            alert.setView(view);
        } else if (viewLayoutResId != 0) {
            alert.setView(viewLayoutResId);
        }
    }
}
