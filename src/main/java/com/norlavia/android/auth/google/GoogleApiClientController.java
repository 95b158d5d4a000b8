/*
 * Ties a GoogleApiClient's connection to a Lifecycle and reports the results to one optional
 * ConnectionListener. The constructor registers the connection callbacks and then adds itself as
 * an observer. From then on, each resume calls connect and each pause or destroy calls disconnect.
 * A successful connection or a logged failure is forwarded to whichever listener setCallback last
 * stored.
 */
package com.norlavia.android.auth.google;

import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.GoogleApiClient;

import logging.Logger;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClientController implements DefaultLifecycleObserver {

    private final GoogleApiClient client;
    private final Logger logger;
    private ConnectionListener callback;

    public GoogleApiClientController(GoogleApiClient client,
                                     Lifecycle lifecycle,
                                     Logger logger) {
        this.client = client;
        // A null logger is replaced with a new Logger, so handleConnectionFailure can log without
        // checking for null.
        this.logger = logger != null ? logger : new Logger();

        // The callbacks are registered before observing the lifecycle, so they are in place before
        // the first onResume connects.
        client.registerConnectionFailedListener(this::handleConnectionFailure);
        client.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                // The field is copied into a local once, so the null check and the call use the
                // same value even if setCallback runs in between.
                final ConnectionListener callback = GoogleApiClientController.this.callback;
                if (callback != null) {
                    callback.onConnected();
                }
            }

            @Override
            public void onConnectionSuspended(int cause) {
                // empty
            }
        });
        // Adding the observer last means the lifecycle drives connect and disconnect only on a
        // fully built controller.
        lifecycle.addObserver(this);
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public boolean isConnecting() {
        return client.isConnecting();
    }

    /**
     * A null callback is allowed; connection events then still happen but are dropped.
     */
    public void setCallback(ConnectionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        client.connect();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        client.disconnect();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Disconnecting on pause means every resume opens a fresh connection.
        client.disconnect();
    }

    private void handleConnectionFailure(ConnectionResult result) {
        logger.log("GoogleApiClient: (Connection Failed) " + result.toString());

        final ConnectionListener callback = this.callback;
        if (callback != null) {
            callback.onConnectionFailed();
        }
    }

    public interface ConnectionListener {

        void onConnected();

        void onConnectionFailed();
    }
}
