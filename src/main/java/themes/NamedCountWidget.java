package themes;

import android.view.View;
import android.widget.TextView;

import ui.widget.Widget;

/** A list row with a name and a count. */
public final class NamedCountWidget implements Widget {
    public final View root;
    public final TextView name;
    public final TextView count;

    public NamedCountWidget(View root, TextView name, TextView count) {
        this.root = root;
        this.name = name;
        this.count = count;
    }
}
