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

    // Also handed to every state, once their types exist (connection.ConnectionOutcome,
    // app.delegates.QuestionOrderRecord are not written yet; CategoryInteractor overrides them):
    // void onConnectionFailed(ConnectionOutcome outcome, ConsentKey consentKey, boolean optional);
    // QuestionOrderRecord enqueue(QuestionOrderRecord call);  (queues a call until connected)
}
