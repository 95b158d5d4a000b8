/*
 * Component that wraps the single App instance given at construction in a final field.
 */
package app.di14;

import app.delegates2.Component;

import ru.mibevia.pdd.android.app.core.App;

public final class AppHolder implements Component {
    public final App app;

    public AppHolder(App app) {
        this.app = app;
    }
}
