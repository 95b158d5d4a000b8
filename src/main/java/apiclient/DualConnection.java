package apiclient;

import android.os.Bundle;
import apiresult.ConnectionStatus;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A client connection made of two sides (primary and secondary) that each report a result; the
 * connection is up once both sides succeeded. All state is guarded by {@link #lock}.
 */
public class DualConnection {
    public final Lock lock = new ReentrantLock();
    public ConnectionStatus primaryResult;
    public ConnectionStatus secondaryResult;
    public boolean suspended;
    public ConnectionCallbacks callbacks;
    public Bundle connectionHint;
    /** The first failing side's result once both sides reported; null while none failed. */
    public ConnectionStatus failure;

    public DualConnection(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Called with the lock held after a side reported: once both results are known, tells the
     * callbacks the connection is up (with the collected hint) or records the failing result.
     */
    public static void maybeFinish(DualConnection connection) {
        ConnectionStatus primary = connection.primaryResult;
        ConnectionStatus secondary = connection.secondaryResult;
        if (primary == null || secondary == null) {
            return;
        }
        if (primary.isSuccess() && secondary.isSuccess()) {
            connection.failure = null;
            if (connection.callbacks != null) {
                connection.callbacks.onConnected(connection.connectionHint);
            }
        } else {
            connection.failure = primary.isSuccess() ? secondary : primary;
        }
    }

    /** Called with the lock held: forgets the primary result and reports the suspension. */
    public static void suspend(DualConnection connection, int cause) {
        connection.primaryResult = null;
        if (connection.callbacks != null) {
            connection.callbacks.onConnectionSuspended(cause);
        }
    }
}
