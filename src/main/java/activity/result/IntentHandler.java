/*
 * Single-method contract for handling one passed-in intent.
 */
package activity.result;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
