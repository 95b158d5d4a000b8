package app.callbacks;

import ru.mibevia.pdd.android.app.core.App;

/**
 * The app callback: holds the objects it is built with and hands them out to the app graph.
 */
public class AppCallback {
    public final int kind;
    public final App application12;

    public AppCallback(int kind, App application12) {
        this.kind = kind;
        this.application12 = application12;
    }

}
