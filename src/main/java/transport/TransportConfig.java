package transport;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

/**
 * The CCT upload backend's own settings (private state of transport-backend-cct's
 * CctTransportBackend): the read timeout of each upload request and the JSON encoder that writes
 * the batched log request body.
 */
public final class TransportConfig {
    public final int readTimeout;
    public final DataEncoder dataEncoder;

    public TransportConfig(int readTimeout) {
        this.readTimeout = readTimeout;
        this.dataEncoder = BatchedLogRequest.createDataEncoder();
    }
}
