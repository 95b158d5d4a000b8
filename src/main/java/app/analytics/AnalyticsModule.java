package app.analytics;

import app.nav.Navigator;
import com.google.android.gms.internal.measurement.f3_2;

/** The analytics module of the rules screens: their navigator and their analytics client. */
public class AnalyticsModule implements app.delegates2.Component {
    public final Navigator navigator;
    public final f3_2 analytics;

    public AnalyticsModule(Navigator navigator, f3_2 analytics) {
        this.navigator = navigator;
        this.analytics = analytics;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public f3_2 getAnalytics() {
        return analytics;
    }
}
