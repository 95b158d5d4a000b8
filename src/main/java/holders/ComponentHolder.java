package holders;

import app.delegates2.Component;

/**
 * Holds one resolved component of the app graph; what app.sync.DelegatingAdapter hands out as its Provider
 * value (the component behind a TypedWrapper).
 */
public final class ComponentHolder {

    public final Component component;

    public ComponentHolder(Component component) {
        this.component = component;
    }

    public Component get() {
        return component;
    }
}
