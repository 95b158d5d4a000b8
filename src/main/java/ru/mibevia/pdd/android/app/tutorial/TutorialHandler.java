package ru.mibevia.pdd.android.app.tutorial;

/**
 * Click handler of the tutorial screen's layout: its close button calls {@link #onClose}.
 */
public interface TutorialHandler {

    void onClose();
}
