/*
 * Holds the app's identifier provider and two ValueProviders, and creates a DebouncedClickAction
 * from this object and the app.
 */
package app.dependencies;

import app.background.DebouncedClickAction;
import app.delegates2.Component;
import app.identity.IdentifierProvider;

import ru.mibevia.pdd.android.app.core.App;

import xq.j;

public final class AppDependencies implements Component {
    public final IdentifierProvider deviceIdManager;
    public final DebouncedClickAction deviceInfoStore;
    public final ValueProvider firstDependency;
    public final ValueProvider secondDependency;

    public AppDependencies(App app, IdentifierProvider deviceIdManager, ValueProvider firstDependency, ValueProvider secondDependency) {
        j.e(deviceIdManager, "deviceIdManager");
        this.deviceIdManager = deviceIdManager;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        // Built last so that every field is already assigned when this object is handed to
        // DebouncedClickAction.
        this.deviceInfoStore = new DebouncedClickAction(this, app);
    }
}
