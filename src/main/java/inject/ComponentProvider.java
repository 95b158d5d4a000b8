package inject;

import app.delegates2.Component;

/** Provides a component of the app graph. */
public interface ComponentProvider {
    Component get();
}
