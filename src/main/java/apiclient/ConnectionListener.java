package apiclient;

import android.os.Bundle;

import apiresult.ConnectionStatus;

/**
 * Told when a client connection completes with a status, and when it is suspended with a cause.
 */
public interface ConnectionListener {

    void setConnectionResult(ConnectionStatus status);

    void suspendConnection(int cause);

    /** Called with the connection hint extras when the primary side connected. */
    void mergeExtras(Bundle extras);
}
