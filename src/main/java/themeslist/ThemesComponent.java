package themeslist;

import category.CategoryInteractor;

import app.analytics5.Analytic;
import app.di2.ResultTracker;
import calribex.CalriBexProvider;
import geobanner.GeoBannerStore;

/**
 * The themes component that the app graph hands between its parts.
 */
public class ThemesComponent {
    public Analytic analytic;
    public Analytic providedAnalytic;
    public CategoryInteractor categoryInteractor;
    public GeoBannerStore geoBannerStore;
    public GeoBannerStore providedGeoBannerStore;
    public ResultTracker resultTracker;
    public ResultTracker providedResultTracker;

    /** Built on first use from this component's objects and kept. */
    public synchronized CalriBexProvider getCalriBexProvider() {
        if (calriBexProvider == null) {
            calriBexProvider = new CalriBexProvider();
        }
        return calriBexProvider;
    }

    public CalriBexProvider calriBexProvider;

}
