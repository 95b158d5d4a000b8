package app.modules;

import app.delegates2.Component;

/**
 * The core module scope: the app's core service (the app-wide task services), handed to the
 * feature component.
 */
public class CoreModule implements Component {
    public final Object service;

    public CoreModule(Object service) {
        this.service = service;
    }
}
