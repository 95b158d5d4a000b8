package changelog;

import android.widget.TextView;

import ui.widget.Widget;

/**
 * Holds the single TextView of one changelog entry, filled by TextWidgetBinder.
 */
public final class LogWidget implements Widget {
    public final TextView textView;

    public LogWidget(TextView textView) {
        this.textView = textView;
    }
}
