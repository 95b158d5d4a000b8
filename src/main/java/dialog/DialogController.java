package dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertControllerAccess;

/**
 * The content of an {@link AppAlertDialog} as its builder sets it: title, icon, message, list and
 * custom view. {@link #apply} hands it to the dialog's real AlertController before the dialog
 * builds its views; the view fields stay null until then.
 */
public final class DialogController {
    public final AppAlertDialog dialog;
    /** The dialog's AlertController (package-private in appcompat, reached through AlertControllerAccess). */
    public final Object alert;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;
    public final int listLayout;
    public final int singleChoiceItemLayout;
    public final int listItemLayout;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    public View view;
    public int viewLayoutResId;
    public boolean viewSpacingSpecified;

    public DialogController(AppAlertDialog dialog, Object alert) {
        this.dialog = dialog;
        this.alert = alert;
        this.listLayout = AlertControllerAccess.listLayout(alert);
        this.singleChoiceItemLayout = AlertControllerAccess.singleChoiceItemLayout(alert);
        this.listItemLayout = AlertControllerAccess.listItemLayout(alert);
    }

    /** Sets the text and listener of button {@code which} (DialogInterface.BUTTON_*). */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        AlertControllerAccess.setButton(alert, which, text, listener);
    }

    /** Hands the content to the real controller; called before it installs its views. */
    public void apply() {
        AlertControllerAccess.apply(alert, customTitleView, title, icon, message, listView, adapter, checkedItem, view, viewLayoutResId);
    }
}
