package chatdeps;

import app.delegates2.Component;
import app.delegates2.ScopeFactory;

import ru.mibevia.pdd.android.app.core.App;

/**
 * Builds the external chat component for the scope registry (App registers it for
 * ChatComponent), or, in its no-argument form, the chat's service-host scope.
 */
public final class ChatComponentFactory implements ScopeFactory {

    /** The app the chat component is built over; null for the service-host form. */
    public final App app;

    /** The service-host form (App registers it for servicehost.ServiceHolder). */
    public ChatComponentFactory() {
        this.app = null;
    }

    public ChatComponentFactory(App app) {
        this.app = app;
    }

    @Override
    public Component create() {
        if (app == null) {
            return new servicehost.ServiceHolder();
        }
        return new ChatComponent(app);
    }
}
