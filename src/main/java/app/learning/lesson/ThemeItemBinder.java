package app.learning.lesson;

import android.view.View;

import app.lesson.LessonNavigationAction;
import app.lesson.model.LessonTheme;

import ru.mibevia.pdd.android.app.R;

import ui.widget.Widget;
import ui.widget.WidgetListener;

/**
 * Binds one theme of a lesson to its row on the lesson screen. Kind 1 is a theme row (the
 * LessonThemeHolder that LessonScreen.themeItem makes): the theme's name and its question count;
 * a tap opens the theme (LessonScreen.themeInfo). Kind 0 is the lesson's test-theme row (the
 * LessonDividerHolder that LessonScreen.testThemeItem makes): the name and the result dot, green
 * when passed and red when failed, hidden (space kept) while there is no result; a tap opens the
 * theme's test (LessonScreen.ruleInfo). The screen's three LessonNavigationAction fields are its
 * kinds 0, 1 and 2 in declaration order (videoInfo is the rule action, as SwitchTask case 9 uses
 * it). dormevik.ThemeWidgetBinder does the same over ThemeListeners for the other theme list.
 */
public final class ThemeItemBinder implements WidgetListener {
    public final int kind;
    public final LessonTheme theme;
    public final LessonScreen screen;

    public ThemeItemBinder(int kind, LessonTheme theme, LessonScreen screen) {
        this.kind = kind;
        this.theme = theme;
        this.screen = screen;
    }

    @Override
    public final void onWidget(Widget widget) {
        if (kind == 0) {
            LessonDividerHolder holder = (LessonDividerHolder) widget;
            holder.title.setText(theme.name);
            Boolean passed = theme.passed;
            View status = holder.divider;
            status.setVisibility(passed == null ? View.INVISIBLE : View.VISIBLE);
            status.setBackgroundResource(passed != null && passed.booleanValue()
                    ? R.drawable.learning_theme_circle_green : R.drawable.learning_theme_circle_red);
            holder.root.setOnClickListener(v -> open(screen.ruleInfo));
            return;
        }
        LessonThemeHolder holder = (LessonThemeHolder) widget;
        holder.title.setText(theme.name);
        int count = theme.questionCount;
        // The count picks the plural form and is also its format argument.
        holder.subtitle.setText(holder.quantityStringParser.getPluralString(
                R.plurals.learning_themes_question_count, count, count));
        holder.root.setOnClickListener(v -> open(screen.themeInfo));
    }

    /** A screen whose presenter has not set the action yet ignores the tap. */
    private void open(LessonNavigationAction action) {
        if (action != null) {
            action.invoke(theme);
        }
    }
}
