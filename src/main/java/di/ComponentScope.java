package di;

import android.view.View;

import app.analytics5.Analytic;

/**
 * The paid theme solving screen's dependency scope: what the screen hands in (host, root view,
 * arguments, factories) and the parts app.dradezo.DorneNoProvider builds once and keeps here.
 */
public class ComponentScope implements scope.ComponentScope {

    /** The screen hosting the scope (app.screen.ScreenHost). */
    public Object host;
    /** The screen's inflated root view. */
    public View root;
    public Analytic analytics;
    public Object analyticsTracker;
    public Object quantityStringParser;
    public Object keyboardController;

    // The screen's arguments.
    public Object themeId;
    public Object ticketId;
    public Object calriBex;
    public Object products;

    // Factories, and the parts built from them (null until first asked for).
    public Object resultObserverFactory;
    public Object resultObserver;
    public Object resultLauncherFactory;
    public Object resultLauncher;
    public Object slotHolder;

    public View rootView() {
        return root;
    }
}
