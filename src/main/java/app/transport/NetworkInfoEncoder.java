/*
 * Stateless encoder, used through INSTANCE, that writes a network-info value as networkType
 * followed by mobileSubtype.
 */
package app.transport;

import encoding.EncodingContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {
    public static final NetworkInfoEncoder INSTANCE;
    public static final FieldKey NETWORK_TYPE_DESCRIPTOR;
    public static final FieldKey MOBILE_SUBTYPE_DESCRIPTOR;

    static {
        INSTANCE = new NetworkInfoEncoder();
        NETWORK_TYPE_DESCRIPTOR = FieldKey.of("networkType");
        MOBILE_SUBTYPE_DESCRIPTOR = FieldKey.of("mobileSubtype");
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // value must be a NetworkInfoImpl and output an EncodingContext; both fields are read
        // straight from the value with no conversion.
        NetworkInfoHolder networkInfoHolder = (NetworkInfoHolder)value;
        EncodingContext encodingContext = (EncodingContext)output;
        encodingContext.add(NetworkInfoEncoder.NETWORK_TYPE_DESCRIPTOR, ((NetworkInfoImpl)networkInfoHolder).networkType);
        encodingContext.add(NetworkInfoEncoder.MOBILE_SUBTYPE_DESCRIPTOR, ((NetworkInfoImpl)networkInfoHolder).mobileSubtype);
    }
}
