package titlewidgets;

import android.widget.TextView;

import ui.widget.Widget;

/**
 * Holds the single TextView of a title row, filled by TextWidgetBinder.
 */
public final class TitleWidget implements Widget {
    public final TextView textView;

    public TitleWidget(TextView textView) {
        this.textView = textView;
    }
}
