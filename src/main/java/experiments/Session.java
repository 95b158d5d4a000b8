package experiments;

import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The experiments (A/B tests) of this app session: the current assignments as the latest stored
 * preferences snapshot, which error reports attach as "abt.state".
 */
public final class Session {
    public final StateFlow state;

    public Session(StateFlow state) {
        this.state = state;
    }

    public Preferences getState() {
        return (Preferences) state.getValue();
    }
}
