package checklist;

import android.view.View;
import android.widget.CheckBox;

import ui.widget.Widget;

/**
 * A list item whose whole row toggles its check box.
 */
public final class CheckBoxViewHolder implements Widget {
    public final View view;
    public final CheckBox checkBox;

    public CheckBoxViewHolder(View view, CheckBox checkBox) {
        this.view = view;
        this.checkBox = checkBox;
    }
}
