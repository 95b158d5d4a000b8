package host;

import android.os.Bundle;

import kotlin.reflect.KClass;

/**
 * Base of a screen's host component: the component class it scopes, the arguments the screen
 * was opened with and the activity it is attached to.
 */
public abstract class HostComponent implements core.ComponentHost {
    public final KClass componentClass;
    public Bundle arguments;
    public app.interop.DataSource activity;

    protected HostComponent(KClass componentClass) {
        this.componentClass = componentClass;
    }

    @Override
    public app.interop.DataSource getActivity() {
        return activity;
    }

    /** The attached activity as a screen data source, or null when it is not one. */
    public interop.DataSource getDataSource() {
        return activity instanceof interop.DataSource ? (interop.DataSource) activity : null;
    }
}
