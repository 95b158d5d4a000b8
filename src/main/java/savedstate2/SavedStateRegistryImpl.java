/*
 * Nestable saved-state registry: each instance owns a sub-bundle stored under its bundleKey inside
 * whatever bundle it is given, and passes that sub-bundle on to its registered providers, which
 * may themselves be registries. child() builds such nesting by registering a new instance as a
 * provider of this one.
 */
package savedstate2;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

public final class SavedStateRegistryImpl implements StateRegistry, SavedStateProvider, SavedStateRegistry, state.StateRegistry,
        base.Environment {
    public Bundle restoredState;
    public final HashSet savers = new HashSet();
    public final String bundleKey;

    public SavedStateRegistryImpl(String bundleKey) {
        this.bundleKey = bundleKey;
    }

    @Override // savedstate2.SavedStateRegistry
    public final void registerProvider(SavedStateProvider provider) {
        // restoredState may still be null at this point, so providers must accept a null bundle.
        provider.restoreState(restoredState);
        HashSet providers = savers;
        // Removing first replaces an equal provider already in the set rather than keeping the old
        // one.
        providers.remove(provider);
        providers.add(provider);
    }

    /**
     * A child registry named {@code name}, kept in this one's bundle (base.Environment: the gallery
     * dialog's "multiselect_gallery_dialog" state under its screen's).
     */
    @Override
    public final base.Environment child(String name) {
        SavedStateRegistryImpl child = new SavedStateRegistryImpl(name);
        registerProvider(child);
        return child;
    }

    @Override // savedstate2.SavedStateRegistry
    public final boolean isRestored() {
        return restoredState != null;
    }

    @Override // savedstate2.SavedStateProvider
    public final void restoreState(Bundle bundle) {
        // A null outer bundle, or one with no entry under bundleKey, leaves restoredState null,
        // and every provider then receives null.
        restoredState = bundle == null ? null : bundle.getBundle(bundleKey);
        Iterator it = savers.iterator();
        while (it.hasNext()) {
            SavedStateProvider savedStateProvider = (SavedStateProvider) it.next();
            Bundle bundle2 = restoredState;
            savedStateProvider.restoreState(bundle2);
        }
    }

    @Override // savedstate2.SavedStateProvider
    public final void saveState(Bundle bundle) {
        // A fresh bundle is built on every save, so restored keys that no provider writes again
        // are dropped; for example, key outer with one child under key inner saves as outer ->
        // {inner -> {...}}.
        Bundle bundle2 = new Bundle();
        Iterator it2 = savers.iterator();
        while (it2.hasNext()) {
            SavedStateProvider savedStateProvider = (SavedStateProvider) it2.next();
            savedStateProvider.saveState(bundle2);
        }
        bundle.putBundle(bundleKey, bundle2);
    }
}
