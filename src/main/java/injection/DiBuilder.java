package injection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the factories of a scope while it is set up: each component class is registered with
 * the factory that builds it; a later registration for the same class replaces the earlier one.
 */
public class DiBuilder {
    public final Map<Object, Object> factories = new LinkedHashMap<>();

    public void register(Object componentClass, Object factory) {
        factories.put(componentClass, factory);
    }

    public Object factoryFor(Object componentClass) {
        return factories.get(componentClass);
    }
}
