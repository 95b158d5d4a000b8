package app.sync;

import app.push2.PushRegistrationStore;

/**
 * What the app-start step (ContextHolder.onAppStarted) reads the last saved app version from: the
 * push registration store and its preferences ("LAST_SAVED_APP_VERSION").
 */
public final class PreferencesSnapshot {

    public final PushRegistrationStore store;

    public PreferencesSnapshot(PushRegistrationStore store) {
        this.store = store;
    }
}
