package viewholders;

import android.view.View;
import android.widget.CheckBox;

import ui.widget.Widget;

/**
 * A list item with a check box and a share button; a click on the row toggles the check box.
 */
public final class CheckBoxWithShareViewHolder implements Widget {
    public final View view;
    public final CheckBox checkBox;

    public CheckBoxWithShareViewHolder(View view, CheckBox checkBox) {
        this.view = view;
        this.checkBox = checkBox;
    }
}
