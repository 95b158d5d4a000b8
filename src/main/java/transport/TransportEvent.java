package transport;

import java.util.HashMap;

/**
 * One event for the transport backend: its transport name, optional code, encoded payload, event
 * and uptime clocks, metadata, optional product id, pseudonymous id and experiment ids.
 */
public final class TransportEvent {
    public final String transportName;
    public final Integer code;
    public final Object encodedPayload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final HashMap autoMetadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    public TransportEvent(String transportName, Integer code, Object encodedPayload, Long eventMillis, Long uptimeMillis, HashMap autoMetadata,
                          Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }
}
