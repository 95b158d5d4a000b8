/*
 * Widget holding the one TextView that RuleWidgetFactory finds for both rule title rows and rule
 * text rows.
 */
package app.rules3;

import android.widget.TextView;

import search.SearchSource;

import ui.widget.Widget;

public final class RuleTitleWidget implements Widget {

    public final TextView titleView;

    public RuleTitleWidget(TextView textView, SearchSource searchSource) {
        this.titleView = textView;
    }
}
