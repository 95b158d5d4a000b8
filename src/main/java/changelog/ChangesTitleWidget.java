package changelog;

import android.widget.TextView;

import ui.widget.Widget;

/**
 * Holds the single TextView of the changelog title row, filled by TextWidgetBinder.
 */
public final class ChangesTitleWidget implements Widget {
    public final TextView textView;

    public ChangesTitleWidget(TextView textView) {
        this.textView = textView;
    }
}
