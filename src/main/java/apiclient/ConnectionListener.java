package apiclient;

import apiresult.ConnectionStatus;

/**
 * Told when a client connection completes with a status, and when it is suspended with a cause.
 */
public interface ConnectionListener {

    void setConnectionResult(ConnectionStatus status);

    void suspendConnection(int cause);
}
