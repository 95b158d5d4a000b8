package crashlog;

import android.os.Bundle;

/**
 * Logs an analytics event given as a bundle of its parameters.
 */
public interface EventLogger {

    void logEvent(Bundle bundle);
}
