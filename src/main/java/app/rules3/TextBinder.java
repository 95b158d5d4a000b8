/*
 * Binds formatted text into a RuleTitleWidget once the widget is ready. The stored text and two
 * int arguments go through SearchSource.format with the view's Context, and the result becomes the
 * TextView's text.
 */
package app.rules3;

import android.content.Context;
import android.widget.TextView;

import app.search.source.SearchSource;

import ui.widget.Widget;
import ui.widget.WidgetListener;

import xq.j;

public final class TextBinder implements WidgetListener {
    /**
     * Both ints are passed to SearchSource.format unchanged, after the text.
     */
    public final int formatArg1;
    public final int formatArg2;
    public final int kind;
    public final CharSequence text;

    @Override
    public final void onWidget(Widget widget) {
        switch (kind) {
            // Kind 0 casts text to String, so it needs a String; other kinds accept any
            // CharSequence.
            case 0:
                RuleTitleWidget ruleTitleWidget = (RuleTitleWidget) widget;
                // In both branches the widget is cast to RuleTitleWidget, and any other widget
                // type throws ClassCastException.
                j.e(ruleTitleWidget, "widget");
                TextView titleView = ruleTitleWidget.titleView;
                Context context = titleView.getContext();
                j.d(context, "getContext(...)");
                titleView.setText(SearchSource.format(context, (String) this.text, this.formatArg1, this.formatArg2));
                return;
            default:
                RuleTitleWidget ruleTitleWidget2 = (RuleTitleWidget) widget;
                j.e(ruleTitleWidget2, "widget");
                TextView titleView2 = ruleTitleWidget2.titleView;
                Context context2 = titleView2.getContext();
                j.d(context2, "getContext(...)");
                titleView2.setText(SearchSource.format(context2, this.text, this.formatArg1, this.formatArg2));
                return;
        }
    }

    public TextBinder(int formatArg1, int formatArg2, int kind, CharSequence text) {
        this.kind = kind;
        this.text = text;
        this.formatArg1 = formatArg1;
        this.formatArg2 = formatArg2;
    }
}
