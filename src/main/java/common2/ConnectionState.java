package common2;

import android.os.Bundle;

/**
 * One state of the API client's connection (the client manager keeps the current one and swaps it:
 * disconnected, connecting, connected). The manager hands every connection event to the current
 * state; app.adapters.CategoryInteractor is the disconnected state.
 */
public interface ConnectionState {
    /** The state was entered. */
    void begin();

    /** A connection was asked for. */
    void connect();

    /** A disconnection was asked for; true when the state is done with the client. */
    boolean disconnect();

    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);

    /** A connection attempt of one API failed (GMS zabf.zah). */
    void onConnectionFailed(com.google.android.gms.common.ConnectionResult result,
            com.google.android.gms.common.api.Api api, boolean optional);

    /** A call made through the client while in this state (GMS zabf.zaa). */
    com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl enqueue(
            com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl call);
}
