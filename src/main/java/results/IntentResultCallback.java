package results;

import android.content.Intent;

/** Told the result intent an activity started for a result came back with (null if none). */
public interface IntentResultCallback {

    void onIntentResult(Intent intent);
}
