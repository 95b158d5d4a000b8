package source;

import ru.mibevia.pdd.android.app.core.App;

/**
 * A value source over the application (app.screens.TaskDispatcher kind 16's lazy value): hands out
 * the application and its context to the parts built from it.
 */
public final class AppSource {
    public final App app;

    public AppSource(App app) {
        this.app = app;
    }

    /** The application context. */
    public android.content.Context getContext() {
        return app.getApplicationContext();
    }
}
