package injection;

import java.util.Map;

/**
 * Collects the factories of a scope while it is set up: each component class is registered with
 * the factory that builds it; a later registration for the same class replaces the earlier one.
 * It is the same scope that the result screens' bindings (app.component.ServiceBindings) bind on,
 * so one builder carries every registration that app.di2.ComponentInitializer runs.
 */
public class DiBuilder extends mo.BindingScope {
    public final Map<Object, Object> factories = bindings;

    public void register(Object componentClass, Object factory) {
        bind(componentClass, factory);
    }

    public Object factoryFor(Object componentClass) {
        return get(componentClass);
    }
}
