package delegate;

import kotlin.reflect.KClass;

import state.StateValue;
import savedstate2.SavedStateRegistry;

/**
 * Builds one saved-state value of a screen: a {@link StateValue} kept under {@code name} in the
 * registry's bundle, reading as {@code defaultValue} until it is set or restored.
 */
public final class StatePropertyBuilder {
    /** The value's class; the callers check it against ArrayList before building. */
    public final KClass<?> type;
    public final String name;
    public final SavedStateRegistry registry;
    public final Object defaultValue;

    public StatePropertyBuilder(KClass<?> type, String name, SavedStateRegistry registry, Object defaultValue) {
        this.type = type;
        this.name = name;
        this.registry = registry;
        this.defaultValue = defaultValue;
    }

    /** Creates the value and registers it, so the registry restores and saves it from now on. */
    public StateValue build() {
        return new StateValue(name, defaultValue, registry, 0);
    }
}
