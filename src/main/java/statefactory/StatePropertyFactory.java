package statefactory;

import com.norlavia.android.alrevio.state.PersistentValue;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import state.StateRegistry;

/**
 * Makes a saved-state property of one type under a key: it starts with the default value and is
 * registered with the screen's state registry, which restores it and saves it with the screen.
 */
public final class StatePropertyFactory<T> {

    private final KClass<T> type;
    private final String key;
    private final StateRegistry stateRegistry;
    private final Object defaultValue;

    public StatePropertyFactory(KClass<T> type, String key, StateRegistry stateRegistry, Object defaultValue) {
        this.type = type;
        this.key = key;
        this.stateRegistry = stateRegistry;
        this.defaultValue = defaultValue;
    }

    public PersistentValue<T> create() {
        PersistentValue<T> property = new PersistentValue<>(key);
        // The default is set first, so a restored value registered below replaces it.
        property.set(JvmClassMappingKt.getJavaObjectType(type).cast(defaultValue));
        stateRegistry.registerProvider(property);
        return property;
    }
}
