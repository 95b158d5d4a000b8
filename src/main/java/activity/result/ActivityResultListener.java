/*
 * Receives an activity result as request code, result code and intent.
 */
package activity.result;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
