package jj;

import android.os.Bundle;

/**
 * A listener of logged analytics events (the measurement SDK's OnEventListener role):
 * {@code lottie.cache.ContextHelper.registerEventListener} registers it with the measurement
 * service, which calls it for each event logged.
 */
public interface MeasurementEventListener {

    void onEvent(String origin, String name, Bundle params, long timestampInMillis);
}
