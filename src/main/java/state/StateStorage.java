package state;

import android.os.Bundle;

/** Saved state kept under one key of a screen, such as a web view's history. */
public final class StateStorage {
    public final String key;
    public Bundle state;

    public StateStorage(String key) {
        this.key = key;
    }

    /** The state saved last; null when nothing was saved. */
    public final Bundle restore() {
        return state;
    }

    public final void save(Bundle bundle) {
        state = bundle;
    }
}
