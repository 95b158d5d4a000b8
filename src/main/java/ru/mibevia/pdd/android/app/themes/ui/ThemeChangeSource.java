package ru.mibevia.pdd.android.app.themes.ui;

import java.util.List;

/**
 * Publishes each newly loaded theme list to its subscribers.
 */
public interface ThemeChangeSource {

    /** Receives each published theme list. */
    interface Subscriber {
        void onThemesChanged(List themes);
    }

    void subscribe(Subscriber subscriber);

    void publish(List themes);
}
