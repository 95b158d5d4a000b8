package ru.mibevia.pdd.android.app.core.analytics;

/**
 * Told each time a new app session starts.
 */
public interface SessionListener {

    void onNewSession();
}
