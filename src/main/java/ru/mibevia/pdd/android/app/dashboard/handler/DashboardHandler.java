package ru.mibevia.pdd.android.app.dashboard.handler;

/** The actions of the dashboard screen, bound to its views by its data binding. */
public interface DashboardHandler {

    void openSettings();
}
