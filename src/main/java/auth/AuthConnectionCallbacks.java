/*
 * Finishes a sign-in that was waiting for the Play services client to connect. When the client
 * connects, it builds the Google sign-in intent from the connected client and hands it to the
 * launcher. It then dismisses the progress indicator and clears the pending marker on
 * SignInClientManager, which it shares with AuthConnectionFailedListener.
 */
package auth;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import app.menu.ImageChooser;

import app.dashboard.geobanner.FeatureCacheHolder;

import authflow.ResourceListener;



public final class AuthConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final SignInClientManager owner;

    public AuthConnectionCallbacks(SignInClientManager authButtonHandler) {
        this.owner = authButtonHandler;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        FeatureCacheHolder pending = this.owner.pendingConnection;
        // With nothing pending, the connection is only kept open and no sign-in screen is
        // launched.
        if (pending != null) {
            ResourceListener listener = (ResourceListener) pending.source;
            GoogleSignInController callback = listener.signInController;
            GoogleApiClient connection = (GoogleApiClient) callback.client;
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(connection);
            ((ImageChooser) callback.launcher).launch(signInIntent);
            listener.progress.dismiss();
            // Clearing the marker stops a later reconnect from launching sign-in a second time for
            // the same request.
            listener.clientManager.pendingConnection = null;
        }
    }

    /**
     * A suspension leaves pendingConnection set, so the next onConnected still serves the waiting
     * request.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
