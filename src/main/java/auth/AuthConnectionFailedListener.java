/*
 * Handles a failed connection of the Play services client. It always logs the failure message. If
 * a sign-in was waiting on SignInClientManager.pendingConnection, it shows the failure text,
 * dismisses the progress indicator and clears the marker, which is the same cleanup
 * AuthConnectionCallbacks does on success.
 */
package auth;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import ru.mibevia.pdd.android.app.R;

import app.dashboard.geobanner.FeatureCacheHolder;

import authflow.ResourceListener;

public final class AuthConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    public final SignInClientManager owner;

    public AuthConnectionFailedListener(SignInClientManager authButtonHandler) {
        this.owner = authButtonHandler;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        SignInClientManager manager = this.owner;
        // Logging happens even when no sign-in is waiting.
        manager.logger.log("GoogleApiClient: (Connection Failed) " + connectionResult.getErrorMessage());
        FeatureCacheHolder pending = manager.pendingConnection;
        if (pending != null) {
            ResourceListener listener = (ResourceListener) pending.source;
            listener.screen.showMessage(R.string.auth_google_plus_failed);
            listener.progress.dismiss();
            // Once cleared, a later successful connection will not launch sign-in for this failed
            // request.
            listener.clientManager.pendingConnection = null;
        }
    }
}
