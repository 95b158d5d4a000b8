/*
 * Abstraction for starting activities, singly, in batches or for a result.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

public interface ActivityLauncher {
    Context getContext();

    void startActivities(Intent[] intents);

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent);
}
