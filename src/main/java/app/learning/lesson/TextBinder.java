package app.learning.lesson;

import app.autoupdate.ChangelogLogView;
import app.autoupdate.ChangelogTitleView;
import app.rules.search2.TextViewHolder;

import ui.widget.Widget;
import ui.widget.WidgetListener;

/**
 * Puts a text into the text view of the list row it is bound to. The kind names the row: 1 the
 * rules search result count, 3 a changelog log line, 4 a changelog section title.
 */
public final class TextBinder implements WidgetListener {
    public final String text;
    public final int kind;

    public TextBinder(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void onWidget(Widget widget) {
        switch (kind) {
            case 1:
                ((TextViewHolder) widget).label.setText(text);
                return;
            // The changelog rows' holders: a log row (changes_log, MultiTypeFactory kind 0) is a
            // ChangelogTitleView and a title row (changes_title, UniversalDelegate kind 28) a
            // ChangelogLogView.
            case 3:
                ((ChangelogTitleView) widget).textView.setText(text);
                return;
            default:
                ((ChangelogLogView) widget).textView.setText(text);
                return;
        }
    }
}
