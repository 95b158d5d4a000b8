package yr;

import android.content.Intent;

/**
 * Receives an intent delivered to its screen.
 */
public interface IntentReceiver {

    void handleIntent(Intent intent);
}
