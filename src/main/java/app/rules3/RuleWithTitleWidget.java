/*
 * Widget for a child rule row, holding the title TextView and the text TextView that
 * RuleWidgetFactory's default case finds.
 */
package app.rules3;

import android.widget.TextView;

import ui.widget.Widget;

public final class RuleWithTitleWidget implements Widget {

    public final TextView titleView;

    public final TextView textView;

    public RuleWithTitleWidget(TextView titleView, TextView textView) {
        this.titleView = titleView;
        this.textView = textView;
    }
}
