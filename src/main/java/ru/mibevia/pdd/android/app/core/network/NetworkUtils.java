package ru.mibevia.pdd.android.app.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ru.mibevia.pdd.android.app.core.App;

/**
 * Network state checks of the legacy layer, over the running application's connectivity service.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Whether the device has an active network connection now. */
    public static boolean isNetworkAvailable() {
        App app = App.getInstance();
        if (app == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
