package app.learning.lesson;

import lesson.HeaderTextHolder;

import ui.widget.Widget;
import ui.widget.WidgetListener;

/** Shows a title in a lesson list's header row once the row's widget exists. */
public final class TitleWidgetListener implements WidgetListener {

    public final String title;
    public final int kind;

    public TitleWidgetListener(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public void onWidget(Widget widget) {
        ((HeaderTextHolder) widget).textView.setText(title);
    }
}
