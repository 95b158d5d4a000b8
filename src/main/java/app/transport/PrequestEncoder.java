/*
 * Stateless encoder that writes a PrivacyContext's prequest value as the single prequest field.
 */
package app.transport;

import encoding.EncodingContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import java.io.IOException;

public final class PrequestEncoder implements ValueEncoder {
    public static final PrequestEncoder INSTANCE;
    public static final FieldKey PREQUEST_DESCRIPTOR;

    static {
        INSTANCE = new PrequestEncoder();
        PREQUEST_DESCRIPTOR = FieldKey.of("prequest");
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // value must be a PrivacyContext, or the cast throws ClassCastException.
        PrequestHolder prequestHolder = (PrequestHolder)value;
        EncodingContext encodingContext = (EncodingContext)output;
        encodingContext.add(PrequestEncoder.PREQUEST_DESCRIPTOR, ((PrivacyContext)prequestHolder).prequest);
    }
}
