package receivers;

import app.delegates2.Component;
import app.delegates2.ScopeFactory;
import app.di14.AppHolder;

import ru.mibevia.pdd.android.app.core.App;

/**
 * Builds two small app-wide components for the scope registry: built with the application, the
 * {@link AppHolder} that hands it out; built without, the {@link ReceiverHolder} of the app's
 * broadcast receivers.
 */
public final class ReceiverProviders implements ScopeFactory {
    public final App app;

    public ReceiverProviders(App app) {
        this.app = app;
    }

    public ReceiverProviders() {
        this.app = null;
    }

    @Override
    public Component create() {
        if (app != null) {
            return new AppHolder(app);
        }
        return new ReceiverHolder();
    }
}
