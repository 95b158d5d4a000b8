/*
 * Stateless encoder, shared through INSTANCE, that writes a PrivacyContextImpl as privacyContext
 * followed by productIdOrigin.
 */
package app.transport;

import encoding.EncodingContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import java.io.IOException;

public final class PrivacyContextEncoder implements ValueEncoder {
    public static final PrivacyContextEncoder INSTANCE;
    public static final FieldKey PRIVACY_CONTEXT_DESCRIPTOR;
    public static final FieldKey PRODUCT_ID_ORIGIN_DESCRIPTOR;

    static {
        INSTANCE = new PrivacyContextEncoder();
        PRIVACY_CONTEXT_DESCRIPTOR = FieldKey.of("privacyContext");
        PRODUCT_ID_ORIGIN_DESCRIPTOR = FieldKey.of("productIdOrigin");
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // value must be a PrivacyContextImpl, or the cast throws ClassCastException.
        PrivacyContextHolder privacyContextHolder = (PrivacyContextHolder)value;
        EncodingContext encodingContext = (EncodingContext)output;
        encodingContext.add(PrivacyContextEncoder.PRIVACY_CONTEXT_DESCRIPTOR, ((PrivacyContextImpl)privacyContextHolder).privacyContext);
        // productIdOrigin is always the constant EVENT_OVERRIDE, whatever the value holds.
        encodingContext.add(PrivacyContextEncoder.PRODUCT_ID_ORIGIN_DESCRIPTOR, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
