package introduction;

import adapters.PrefsManagerAdapter;
import tracking.AnalyticsTracker;
import android.content.SharedPreferences;
import usage.UsageTracker;

/**
 * The introduction component: holds the objects it is built with and hands them out to the app graph.
 */
public class IntroductionComponent {
    public final SharedPreferences sharedPreferences;
    public final PrefsManagerAdapter prefsAdapter;
    public final UsageTracker usageTracker;
    public final AnalyticsTracker tracker;

    public IntroductionComponent(SharedPreferences sharedPreferences, PrefsManagerAdapter prefsAdapter, UsageTracker usageTracker, AnalyticsTracker tracker) {
        this.sharedPreferences = sharedPreferences;
        this.prefsAdapter = prefsAdapter;
        this.usageTracker = usageTracker;
        this.tracker = tracker;
    }

}
