package presenter;

import app.dashboard.geobanner.GeoBannerStorage;
import provider.ValueProvider;

/**
 * The theme presenter: holds the objects it is built with and hands them out to the app graph.
 */
public class ThemePresenter {
    public final GeoBannerStorage geoBannerStorage;
    public final ValueProvider valueProvider;
    /**
     * The banner last read through the provider; cleared when the user confirms the suggested
     * region (SwitchTask kind 8), so the next read loads it again.
     */
    public Object cachedValue;

    public ThemePresenter(GeoBannerStorage geoBannerStorage, ValueProvider valueProvider) {
        this.geoBannerStorage = geoBannerStorage;
        this.valueProvider = valueProvider;
    }

}
