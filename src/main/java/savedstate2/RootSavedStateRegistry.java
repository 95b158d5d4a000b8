/*
 * Top-level saved-state registry that keeps one shared bundle for all of its providers and stores
 * it in the outer state under a fixed key.
 */
package savedstate2;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

public final class RootSavedStateRegistry implements StateRegistry, SavedStateRegistry, SavedStateProvider, com.norlavia.android.alrevio.state.LifecycleBinder {
    public final HashSet<SavedStateProvider> savers = new HashSet<>();
    public Bundle registryBundle = new Bundle();
    public Bundle restoredState = null;

    @Override
    public final void registerProvider(SavedStateProvider provider) {
        // A new provider is restored at once from the current shared bundle; removing before
        // adding replaces any equal provider already in the set.
        provider.restoreState(this.registryBundle);
        this.savers.remove(provider);
        this.savers.add(provider);
    }

    @Override
    public final boolean isRestored() {
        return this.restoredState != null;
    }

    @Override
    public final void restoreState(Bundle state) {
        this.restoredState = state;
        if (state != null) {
            // When the key is absent, the previous shared bundle stays in place and is handed to
            // the providers again.
            Bundle bundle = state.getBundle("root_state_registry_internal_bundle_key");
            if (bundle != null) {
                this.registryBundle = bundle;
            }
            Iterator<SavedStateProvider> it = this.savers.iterator();
            while (it.hasNext()) {
                it.next().restoreState(this.registryBundle);
            }
        }
    }

    @Override
    public final void saveState(Bundle state) {
        Iterator<SavedStateProvider> it = this.savers.iterator();
        while (it.hasNext()) {
            // Every provider writes into the same shared bundle, so providers need distinct keys
            // to avoid overwriting each other.
            it.next().saveState(this.registryBundle);
        }
        state.putBundle("root_state_registry_internal_bundle_key", this.registryBundle);
        // After a save, isRestored() reports true even if no restore ever happened.
        this.restoredState = state;
    }
}
