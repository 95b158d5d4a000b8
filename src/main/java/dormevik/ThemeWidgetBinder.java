/*
 * Fills a lesson theme's row and wires its click. Type 0 shows the theme name with a pass/fail
 * circle and routes clicks through a type-1 ThemeClickCallback, that is resultThemeClickListener.
 * Any other type shows the name with a question count and routes through a type-0 callback, that
 * is themeClickListener.
 */
package dormevik;

import android.view.View;

import clicklisteners.CallbackClickListener;

import resources.ResourcesProvider;

import ru.mibevia.pdd.android.app.R;

import app.lesson.model.LessonTheme;

import ui.widget.Widget;
import ui.widget.WidgetListener;

/**
 * Binds a lesson theme to a widget; type 0 expects a MelveVoWidget and any other type a
 * ThemeCountWidget, otherwise the cast throws.
 */
public final class ThemeWidgetBinder implements WidgetListener {
    public final int type;
    public final LessonTheme theme;
    public final ThemeListeners listeners;

    public ThemeWidgetBinder(int type, LessonTheme theme, ThemeListeners listeners) {
        this.type = type;
        this.theme = theme;
        this.listeners = listeners;
    }

    @Override
    public final void onWidget(Widget widget) {
        switch (type) {
            case 0:
                {
                    MelveVoWidget resultWidget = (MelveVoWidget) widget;
                    View indicator = resultWidget.resultIndicator;
                    resultWidget.title.setText(theme.name);
                    Boolean passed = theme.passed;
                    // A null result counts as not passed when choosing the drawable, though the
                    // indicator is hidden in that case.
                    boolean isPassed = passed != null ? passed.booleanValue() : false;
                    // Without a result the indicator keeps its space but is hidden.
                    indicator.setVisibility(passed == null ? View.INVISIBLE : View.VISIBLE);
                    // Example: passed true gives a visible green circle, false a visible red one,
                    // and null an invisible red one.
                    indicator.setBackgroundResource(isPassed ? R.drawable.learning_theme_circle_green
                            : R.drawable.learning_theme_circle_red);
                    ThemeClickCallback callback = new ThemeClickCallback(1, theme, listeners);
                    resultWidget.root.setOnClickListener(new CallbackClickListener(15, callback));
                    return;
                }
            default:
                {
                    ThemeCountWidget countWidget = (ThemeCountWidget) widget;
                    countWidget.title.setText(theme.name);
                    int questionCount = theme.questionCount;
                    ResourcesProvider resources = countWidget.resources;
                    // The count serves both as the plural selector and as the format argument, so
                    // 1 and 5 may pick different plural forms with the number filled in.
                    countWidget.count.setText(resources.getQuantityString(R.plurals.learning_themes_question_count,
                            questionCount, new Object[]{questionCount}));
                    ThemeClickCallback callback = new ThemeClickCallback(0, theme, listeners);
                    countWidget.root.setOnClickListener(new CallbackClickListener(16, callback));
                    return;
                }
        }
    }
}
