package analytics;

import analytics.event.AnalyticsEvent;

import app.analytics5.Analytic;
import app.analytics5.EventParams;

/**
 * The screens' analytics: an {@link Analytic} (what the screens are handed, the app graph's
 * AnalyticsContainerDelegate) with the shorthand forms the controllers call. Each form builds one
 * {@link AnalyticsEvent} from string resources (category, action, optional label) and tracks it.
 */
public interface Analytics extends Analytic {

    /** Category and action (string resources), no label. */
    default void sendEvent(int categoryRes, int actionRes) {
        // 252: only categoryRes and actionRes are kept, the extras are an empty map.
        track(new AnalyticsEvent(categoryRes, actionRes, null, null, null, null, 252));
    }

    /** Category and action (string resources) with a plain-text label. */
    default void sendEvent(int categoryRes, int actionRes, String label) {
        // 188 = 252 without the label bit: the label is kept.
        track(new AnalyticsEvent(categoryRes, actionRes, null, null, null, label, 188));
    }

    default void logEvent(int categoryRes, int actionRes) {
        sendEvent(categoryRes, actionRes);
    }

    /** Category, action and label, all string resources. */
    default void logEvent(int categoryRes, int actionRes, int labelRes) {
        // 248 = 252 without the labelRes bit: the label resource is kept.
        track(new AnalyticsEvent(categoryRes, actionRes, labelRes, null, null, null, 248));
    }

    default void logAction(int categoryRes, int actionRes) {
        sendEvent(categoryRes, actionRes);
    }

    default void trackEvent(int categoryRes, int actionRes) {
        sendEvent(categoryRes, actionRes);
    }

    /** Category and action as string resources (the recent-photo picker's long-click event). */
    default void trackEventRes(int categoryRes, int actionRes) {
        sendEvent(categoryRes, actionRes);
    }

    default void trackLabeledEvent(int categoryRes, int actionRes, int labelRes) {
        logEvent(categoryRes, actionRes, labelRes);
    }

    default void log(EventParams event) {
        track(event);
    }

    /** Category, action and label, all string resources (the school review's title form). */
    default void logEventWithTitle(int categoryRes, int actionRes, int labelRes) {
        logEvent(categoryRes, actionRes, labelRes);
    }

    /** Category and action (string resources) with a plain-text label. */
    default void logEventWithLabel(int categoryRes, int actionRes, String label) {
        sendEvent(categoryRes, actionRes, label);
    }

    /** Sends an event (the name the screen controllers use). */
    default void report(EventParams event) {
        track(event);
    }
}
