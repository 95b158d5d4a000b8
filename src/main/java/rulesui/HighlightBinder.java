package rulesui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import app.rules3.RuleTitleWidget;
import ui.widget.Widget;
import ui.widget.WidgetListener;

/**
 * Binds a rule's title (kind 0) or text (kind 1) row with the found search phrase highlighted
 * (app.rules2.SectionRenderer, when the rules were opened from a search hit): the whole text is
 * shown and the range [start, end) gets the text view's own highlight colour as its background.
 * Both rows are RuleTitleWidgets (app.rules3.RuleWidgetFactory builds them so).
 */
public final class HighlightBinder implements WidgetListener {

    public final int start;
    public final int end;
    public final int kind;
    public final CharSequence text;

    public HighlightBinder(int start, int end, int kind, CharSequence text) {
        this.start = start;
        this.end = end;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void onWidget(Widget widget) {
        TextView view = ((RuleTitleWidget) widget).titleView;
        SpannableString highlighted = new SpannableString(text);
        int length = highlighted.length();
        int from = Math.max(0, Math.min(start, length));
        int to = Math.max(from, Math.min(end, length));
        if (to > from) {
            highlighted.setSpan(new BackgroundColorSpan(view.getHighlightColor()), from, to,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(highlighted);
    }
}
