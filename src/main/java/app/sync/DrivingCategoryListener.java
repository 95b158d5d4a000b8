/*
 * Saves the driving category picked in a radio group and reports it. The checked id becomes 0, 1
 * or -1, which is stored in the app preferences, set as a user property and sent as an analytics
 * event through the SettingsPresenter held by the host's context.
 */
package app.sync;

import android.widget.RadioGroup;

import java.util.HashMap;

import ru.mibevia.pdd.android.app.R;

import app.analytics5.Analytic;
import analytics.event.AnalyticsEvent;
import app.settings3.AppPreferences;
import app.paper.ActivityHost;
import app.analytics2.AnalyticsPriority;
import app.settings.SettingsPresenter;
import tracking.UserProperties;

public final class DrivingCategoryListener implements RadioGroup.OnCheckedChangeListener {
    public final ActivityHost themeNavigator;
    public final DrivingCategoryViews views;

    public DrivingCategoryListener(ActivityHost presenterRef, DrivingCategoryViews drivingCategoryViews) {
        this.themeNavigator = presenterRef;
        this.views = drivingCategoryViews;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        // 0 for the AB category, 1 for CD, -1 when neither is checked
        int selectedCategory;
        if (i != R.id.ab_category) {
            if (i != R.id.cd_category) {
                selectedCategory = -1;
            } else {
                selectedCategory = 1;
            }
        } else {
            selectedCategory = 0;
        }
        // The host's context must be a SettingsPresenter, or this cast fails.
        SettingsPresenter settingsPresenter = (SettingsPresenter) this.themeNavigator.context;
        AppPreferences appPreferences = (AppPreferences) settingsPresenter.featureState.preferences;
        appPreferences.paperCategory$delegate.setValue(appPreferences, AppPreferences.propertyDelegates[0], selectedCategory);
        UserProperties accountStore = settingsPresenter.accountStore;
        // Only 1 maps to CD; both 0 and -1 are recorded as AB.
        accountStore.set("DrivingCategory", (selectedCategory != 1 ? "ab" : "cd").toUpperCase());
        Analytic analytics = settingsPresenter.analytics;
        // The event label follows the same rule, so an unchecked group reports category_ab.
        analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_paper_category), Integer.valueOf(R.string.ga_category_selection), Integer.valueOf(selectedCategory != 1 ? R.string.category_ab : R.string.category_cd), new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
    }
}
