/*
 * Single-method callback for a newly delivered intent.
 */
package activity.result;

import android.content.Intent;

public interface IntentListener {
    void onNewIntent(Intent intent);
}
