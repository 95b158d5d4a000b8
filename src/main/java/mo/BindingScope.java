package mo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A scope being set up: each screen class is bound to the factory that builds its
 * dependencies; a later binding for the same class replaces the earlier one.
 */
public class BindingScope {
    public final Map<Object, Object> bindings = new LinkedHashMap<>();

    public void bind(Object screenClass, Object factory) {
        bindings.put(screenClass, factory);
    }

    public Object get(Object screenClass) {
        return bindings.get(screenClass);
    }
}
