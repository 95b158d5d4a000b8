package dormevik;

import android.view.View;
import android.widget.TextView;

import ui.widget.Widget;

/**
 * A theme result row: title and a coloured pass/fail indicator; the root takes the click.
 */
public final class MelveVoWidget implements Widget {
    public final View root;
    public final TextView title;
    public final View resultIndicator;

    public MelveVoWidget(View root, TextView title, View resultIndicator) {
        this.root = root;
        this.title = title;
        this.resultIndicator = resultIndicator;
    }
}
