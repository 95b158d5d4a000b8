package app.learning.lesson;

import android.view.View;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

import ui.widget.Widget;
import ui.widget.WidgetFinder;

/**
 * Finds the widgets of a lesson list's rows: {@code kind} 0 the video row (its title), 1 and 2
 * the two divider rows (title and divider line).
 */
public final class LessonWidgetFactory implements WidgetFinder {

    public final LessonScreen screen;
    public final int kind;

    public LessonWidgetFactory(LessonScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Widget findWidget(View view) {
        TextView title = (TextView) view.findViewById(R.id.title);
        if (kind == 0) {
            return new LessonTitleHolder(view, title);
        }
        return new LessonDividerHolder(view, title, view.findViewById(R.id.divider));
    }
}
