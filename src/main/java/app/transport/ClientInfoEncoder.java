/*
 * Stateless encoder that writes a ClientInfoValue as clientType, followed by its AndroidClientInfo
 * under androidClientInfo.
 */
package app.transport;

import encoding.EncodingContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import java.io.IOException;

public final class ClientInfoEncoder implements ValueEncoder {
    public static final ClientInfoEncoder INSTANCE;
    public static final FieldKey CLIENT_TYPE_DESCRIPTOR;
    public static final FieldKey ANDROID_CLIENT_INFO_DESCRIPTOR;

    static {
        INSTANCE = new ClientInfoEncoder();
        CLIENT_TYPE_DESCRIPTOR = FieldKey.of("clientType");
        ANDROID_CLIENT_INFO_DESCRIPTOR = FieldKey.of("androidClientInfo");
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        ClientInfoBase clientInfo = (ClientInfoBase)value;
        EncodingContext encodingContext = (EncodingContext)output;
        // The client type is the constant ANDROID_FIREBASE and is never read from the value, which
        // matches ClientInfoValue, where the same type is fixed.
        encodingContext.add(ClientInfoEncoder.CLIENT_TYPE_DESCRIPTOR, ClientType.ANDROID_FIREBASE);
        // value must be a ClientInfoValue, or the cast throws ClassCastException.
        encodingContext.add(ClientInfoEncoder.ANDROID_CLIENT_INFO_DESCRIPTOR, ((ClientInfoValue)clientInfo).androidClientInfo);
    }
}
