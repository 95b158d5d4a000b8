package overview;

import data.DataSource;
import injection2.ErrorListener;

import app.analytics5.Analytic;
import app.dispatch2.SwitchHolder;
import navigation.ScreenContext;

/**
 * The app scope factory: holds the objects it is built with and hands them out to the app graph.
 */
public class AppScopeFactory implements screen.ScreenView, component.ComponentProvider {
    public final ScreenContext screenContext;
    public final Analytic analytic;
    public final SwitchHolder switchHolder;
    public final DataSource dataSource;
    public final ErrorListener errorListener;

    public AppScopeFactory(ScreenContext screenContext, Analytic analytic, SwitchHolder switchHolder, DataSource dataSource, ErrorListener errorListener) {
        this.screenContext = screenContext;
        this.analytic = analytic;
        this.switchHolder = switchHolder;
        this.dataSource = dataSource;
        this.errorListener = errorListener;
    }


    /** The root view of the host the screen is built in (an activity's content or a fragment's view). */
    @Override
    public android.view.View getView() {
        Object host = screenContext.host;
        if (host instanceof android.app.Activity) {
            return ((android.app.Activity) host).findViewById(android.R.id.content);
        }
        return ((androidx.fragment.app.Fragment) host).getView();
    }

    /** The screen's factory is itself the source of its components. */
    @Override
    public component.ComponentProvider getComponentProvider() {
        return this;
    }
}
