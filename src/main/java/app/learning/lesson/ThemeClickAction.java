package app.learning.lesson;

import kotlin.jvm.functions.Function1;

/**
 * A lesson theme row's tap (app.dictionary.ui.ActionClickListener kinds 15 and 16 run it): the
 * screen's navigation action for the row (LessonScreen.themeInfo or ruleInfo) with the row's theme.
 */
public final class ThemeClickAction {
    public final Function1 action;
    public final Object theme;

    public ThemeClickAction(Function1 action, Object theme) {
        this.action = action;
        this.theme = theme;
    }

    /** Opens the row's theme; a screen whose action is not set yet ignores the tap. */
    public void run() {
        if (action != null) {
            action.invoke(theme);
        }
    }
}
