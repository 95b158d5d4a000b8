/*
 * Forwards a click on a lesson theme to one of two listeners in a ThemeListeners, chosen by type:
 * 0 uses themeClickListener and any other value resultThemeClickListener. A null listener makes
 * the click do nothing, and the call returns Unit either way.
 */
package dormevik;

import kotlin.Unit;

import functions.Callback;

import themelisteners.ThemeClickListener;

import app.lesson.model.LessonTheme;

public final class ThemeClickCallback implements Callback {
    public final int type;
    public final ThemeListeners listeners;
    public final LessonTheme theme;

    public ThemeClickCallback(int type, LessonTheme theme, ThemeListeners listeners) {
        this.type = type;
        this.listeners = listeners;
        this.theme = theme;
    }

    @Override
    public final Object invoke() {
        // The listener is read when invoke runs, not at construction, so a listener set after the
        // click handler was attached still gets the click.
        switch (type) {
            case 0:
                {
                    ThemeClickListener listener = listeners.themeClickListener;
                    if (listener != null) {
                        listener.onThemeClick(theme);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ThemeClickListener listener = listeners.resultThemeClickListener;
                    if (listener != null) {
                        listener.onThemeClick(theme);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
