package helpers;

import ru.mibevia.pdd.android.app.core.App;

/**
 * The application as the debug-meta scope hands it on: its analytics, localized resources and
 * proxy holder reach the app through this one object.
 */
public final class AppHelper {
    public final App app;

    public AppHelper(App app) {
        this.app = app;
    }
}
