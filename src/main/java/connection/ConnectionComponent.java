package connection;

import bindings.IndexedBinding;
import kotlinx.serialization.json.Json;
import scopes.AppScope;
import settingsstore.SettingsRepository;

/**
 * The connection component: holds the objects it is built with and hands them out to the app graph.
 */
public class ConnectionComponent {
    public final AppScope scope;
    public final Json json;
    public final IndexedBinding binding;
    public final SettingsRepository settingsRepository;

    public ConnectionComponent(AppScope scope, Json json, IndexedBinding binding, SettingsRepository settingsRepository) {
        this.scope = scope;
        this.json = json;
        this.binding = binding;
        this.settingsRepository = settingsRepository;
    }

    public AppScope getScope() {
        return scope;
    }

}
