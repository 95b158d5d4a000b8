package headerwidgets;

import android.widget.TextView;

import ui.widget.Widget;

/**
 * Holds the single TextView of a header row, filled by TextWidgetBinder.
 */
public final class HeaderWidget implements Widget {
    public final TextView textView;

    public HeaderWidget(TextView textView) {
        this.textView = textView;
    }
}
