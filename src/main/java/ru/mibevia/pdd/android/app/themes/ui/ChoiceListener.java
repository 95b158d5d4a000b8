package ru.mibevia.pdd.android.app.themes.ui;

/**
 * Told which training mode the user chose for a theme: with or without a time limit.
 */
public interface ChoiceListener {

    void onNoTimeChosen(long id, String title, int questionCount);

    void onTimeChosen(long id, String title, int questionCount);
}
