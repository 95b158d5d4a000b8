/*
 * Reacts to connectivity broadcasts by starting a background SyncTask. This happens only when the
 * broadcast is one of three network actions, the network is available and the user is authorized.
 */
package ru.mibevia.pdd.android.app.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.bg.TaskRunner;

import ru.mibevia.pdd.android.app.auth.data.repository.AuthRepository;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.constants.SyncConstants;
import ru.mibevia.pdd.android.app.core.sync.SyncTask;

public class ConnectReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connectivityChanged = false;

        // A null action, or any action other than the three listed, leaves the flag false, and no
        // sync is started.
        String action = intent.getAction();
        if (action != null &&
                (action.equals(ConnectivityManager.CONNECTIVITY_ACTION) ||
                        action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION) ||
                        action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION))
                ) {
            connectivityChanged = true;
        }

        // Both checks run on every broadcast, even when the action did not match.
        boolean hasConnection = NetworkUtils.isNetworkAvailable();
        boolean isAuthorized = App.get(AuthRepository.class).isAuthorized();

        if (connectivityChanged && hasConnection && isAuthorized) {
            // A new TaskRunner on the default background executor runs SyncTask under the SYNC_JOB
            // key.
            new TaskRunner(BackgroundExecutors.getDefault())
                    .run(new SyncTask(), SyncConstants.SYNC_JOB);
        }
    }
}
