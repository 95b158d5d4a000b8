package ru.mibevia.pdd.android.app.themes.ui;

/**
 * Opens training for a chosen theme, with or without the time limit, and records the opening.
 */
public interface ThemesScreenTracker {

    void openNoTime(long id, String title, int questionCount);

    void openTime(long id, String title, int questionCount);
}
