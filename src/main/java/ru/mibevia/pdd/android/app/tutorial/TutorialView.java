package ru.mibevia.pdd.android.app.tutorial;

/**
 * The tutorial screen's view: it leaves the tutorial for the dashboard. Its close button (the
 * layout's {@link TutorialHandler}) does the same.
 */
public interface TutorialView extends TutorialHandler {

    void openDashboard();

    /** The close (or skip) button leaves the tutorial for the dashboard. */
    @Override
    default void onClose() {
        openDashboard();
    }
}
