package crashevents;

import android.os.Bundle;

/**
 * Receives the analytics events the crash reporter logs, with their parameters.
 */
public interface EventReceiver {

    void logAnalyticsEvent(Bundle params, String event);
}
