package tracking;

import analytics.event.AnalyticsEvent;

import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;

import java.util.HashMap;

import ru.mibevia.pdd.android.app.R;

/**
 * The analytics of a push notification: received, opened, closed, and the time from posting to
 * the tap or dismissal. Every event has the push category and the push's name as its label.
 */
public final class ResultBinding {

    private ResultBinding() {
    }

    public static void sendReceived(Analytic analytics, int pushNameRes) {
        send(analytics, R.string.ga_push_received, pushNameRes, null);
    }

    public static void sendOpened(Analytic analytics, int pushNameRes) {
        send(analytics, R.string.ga_push_opened, pushNameRes, null);
    }

    public static void sendClosed(Analytic analytics, int pushNameRes) {
        send(analytics, R.string.ga_push_closed, pushNameRes, null);
    }

    /** A timing: {@code variableRes} names the measure (time to open, time to close). */
    public static void sendTiming(Analytic analytics, int variableRes, int pushNameRes, long elapsedMillis) {
        send(analytics, variableRes, pushNameRes, elapsedMillis);
    }

    private static void send(Analytic analytics, int actionRes, int labelRes, Long interval) {
        analytics.track(new AnalyticsEvent(R.string.ga_push, actionRes, labelRes, new HashMap(), null, null, null,
                interval, null, null, AnalyticsPriority.NORMAL));
    }
}
