/*
 * Owns the Play services client and ties its connection to a lifecycle: it connects on create and
 * disconnects on destroy. At construction it registers the failure and success listeners, which
 * read and clear pendingConnection to finish a sign-in that was waiting for the connection.
 */
package auth;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.GoogleApiClient;

import app.dashboard.geobanner.FeatureCacheHolder;

import logging.WebLogger;

public final class SignInClientManager implements DefaultLifecycleObserver {
    public final GoogleApiClient client;
    /**
     * Null means no sign-in is waiting for the connection; the two listeners reset it to null once
     * they have handled it.
     */
    public FeatureCacheHolder pendingConnection;
    public final WebLogger logger;

    public SignInClientManager(GoogleApiClient googleApiClient, Lifecycle lifecycle, WebLogger debugLogger) {
        this.client = googleApiClient;
        this.logger = debugLogger;
        // The listeners are registered before addObserver because adding an observer to a
        // lifecycle that is already created dispatches onCreate at once, and onCreate starts
        // connecting.
        AuthConnectionFailedListener failedListener = new AuthConnectionFailedListener(this);
        googleApiClient.registerConnectionFailedListener(failedListener);
        googleApiClient.registerConnectionCallbacks(new AuthConnectionCallbacks(this));
        lifecycle.addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        client.connect();
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        // Pending calls are cancelled and the connection is released, so no result is delivered
        // after destroy.
        client.disconnect();
    }
}
