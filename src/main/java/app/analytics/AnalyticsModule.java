package app.analytics;

import app.di2.ResultTracker;
import com.google.android.gms.internal.measurement.f3_2;

/**
 * The analytics module of the rules screens: their screen-launch tracker ("navigator") and their
 * analytics client. App.java registers it over the app graph's device component (the same pair).
 */
public class AnalyticsModule implements app.delegates2.Component {
    public final ResultTracker navigator;
    public final f3_2 analytics;

    public AnalyticsModule(ResultTracker navigator, f3_2 analytics) {
        this.navigator = navigator;
        this.analytics = analytics;
    }

    public ResultTracker getNavigator() {
        return navigator;
    }

    public f3_2 getAnalytics() {
        return analytics;
    }
}
