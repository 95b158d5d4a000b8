package camera;

import app.core.SupportHelpers;
import dispatcher.AppDispatcher;
import navigation.ScreenContext;

/**
 * The camera scope factory: holds the objects it is built with and hands them out to the app graph.
 */
public class CameraScopeFactory implements screen.ScreenView, component.ComponentProvider {
    public final SupportHelpers supportHelpers;
    public final ScreenContext screenContext;
    public final AppDispatcher appDispatcher;

    public CameraScopeFactory(SupportHelpers supportHelpers, ScreenContext screenContext, AppDispatcher appDispatcher) {
        this.supportHelpers = supportHelpers;
        this.screenContext = screenContext;
        this.appDispatcher = appDispatcher;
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
