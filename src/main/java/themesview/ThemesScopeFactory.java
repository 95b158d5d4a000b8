package themesview;

import category.CategoryInteractor;

import app.analytics5.Analytic;
import app.di2.ResultTracker;
import calribex.CalriBexProvider;
import geobanner.GeoBannerStore;
import navigation.ScreenContext;

/**
 * The themes scope factory: holds the objects it is built with and hands them out to the app graph.
 */
public class ThemesScopeFactory implements screen.ScreenView, component.ComponentProvider {
    public final ScreenContext screenContext;
    public final Analytic analytic;
    public final CalriBexProvider calriBexProvider;
    public final CategoryInteractor categoryInteractor;
    public final GeoBannerStore geoBannerStore;
    public final ResultTracker resultTracker;

    public ThemesScopeFactory(ScreenContext screenContext, Analytic analytic, CalriBexProvider calriBexProvider, CategoryInteractor categoryInteractor, GeoBannerStore geoBannerStore, ResultTracker resultTracker) {
        this.screenContext = screenContext;
        this.analytic = analytic;
        this.calriBexProvider = calriBexProvider;
        this.categoryInteractor = categoryInteractor;
        this.geoBannerStore = geoBannerStore;
        this.resultTracker = resultTracker;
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
