package contentview;

import app.analytics5.Analytic;
import app.queue.ConnectivityChecker;
import app.shared.SlotHolder;
import http.HttpBox;
import navigation.ScreenContext;
import threading.BackgroundDispatcher;

/**
 * The content scope factory: holds the objects it is built with and hands them out to the app graph.
 */
public class ContentScopeFactory implements screen.ScreenView, component.ComponentProvider {
    public final ScreenContext screenContext;
    public final Analytic analytic;
    public final HttpBox httpBox;
    public final BackgroundDispatcher backgroundDispatcher;
    public final SlotHolder slotHolder;
    public final ConnectivityChecker connectivityChecker;

    public ContentScopeFactory(ScreenContext screenContext, Analytic analytic, HttpBox httpBox, BackgroundDispatcher backgroundDispatcher, SlotHolder slotHolder, ConnectivityChecker connectivityChecker) {
        this.screenContext = screenContext;
        this.analytic = analytic;
        this.httpBox = httpBox;
        this.backgroundDispatcher = backgroundDispatcher;
        this.slotHolder = slotHolder;
        this.connectivityChecker = connectivityChecker;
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
