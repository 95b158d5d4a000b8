package themes;

import app.di3.AnalyticsContainerDelegate;
import app.di5.AppModule;
import app.search.SwitchFunction;
import com.google.android.gms.internal.measurement.f3_2;
import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;
import ru.mibevia.pdd.core.ui.theme.Theme;
import search.SearchSource;

/**
 * The settings screen's theme choice (the theme radio group's target, app.sync.RadioSelectionListener kind 1):
 * the same handler as app.search.SwitchFunction kind 4, which is built from the same five objects and does the
 * work: stores the theme (f3_2's c_2 theme store, "current_app_theme"), applies it and logs the change.
 */
public final class ThemeSelector {

    public final SwitchFunction handler;

    public ThemeSelector(SettingsActivity activity, f3_2 themeRepository, SearchSource themeApplier,
            AnalyticsContainerDelegate analytics, AppModule module) {
        this.handler = new SwitchFunction(activity, themeRepository, themeApplier, analytics, module);
    }

    public void select(Theme theme) {
        handler.invoke(theme);
    }
}
