package chatdeps;

import app.core.ProxyHolder;
import app.delegates2.Component;

import io.sentry.internal.debugmeta.c_2;

import packages.PackageChecker;

import routing.ActivityRouter;

import ru.mibevia.pdd.android.app.core.App;

/**
 * The external chat screen's component (ExternalChatActivity resolves it): the installed-app
 * checker the screen's bottom navigation asks whether the chat app is there, and the app opener
 * it builds per screen.
 */
public final class ChatComponent implements Component {

    public final App app;
    /** Tells whether a package (the chat app, the store app) is installed. */
    public final PackageChecker environment;

    public ChatComponent(App app) {
        this.app = app;
        this.environment = new PackageChecker(app);
    }

    /**
     * The opener of an app's store page over the screen's router (c_2's store-intent role): the
     * store intent comes from the installed-app checker's store factory (ProxyHolder.createIntent:
     * the store app's page when it is installed, its web page otherwise).
     */
    public c_2 createTask(ActivityRouter router) {
        return new c_2(new ProxyHolder(0, environment), router);
    }
}
