package themelisteners;

import app.lesson.model.LessonTheme;

/**
 * Told when the user taps a lesson theme row.
 */
public interface ThemeClickListener {

    void onThemeClick(LessonTheme theme);
}
