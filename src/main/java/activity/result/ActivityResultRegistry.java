/*
 * Accepts callbacks to register for later activity results.
 */
package activity.result;

import callback.ActivityResultCallback;

public interface ActivityResultRegistry {
    void addListener(ActivityResultCallback listener);
}
