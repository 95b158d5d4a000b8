package locator;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

/** Looks up the app's registered components by class. */
public final class Components {

    private Components() {
    }

    public static Component get(Class<?> componentClass) {
        return ScopeRegistry.resolve(componentClass);
    }
}
