/*
 * Stateless encoder, shared through INSTANCE, that writes a Prequest's productId as the single
 * originAssociatedProductId field.
 */
package app.transport;

import encoding.EncodingContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ValueEncoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE;
    public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR;

    static {
        INSTANCE = new OriginAssociatedProductIdEncoder();
        ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR = FieldKey.of("originAssociatedProductId");
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // value must be a Prequest; any other type makes the cast throw ClassCastException.
        OriginAssociatedProductIdHolder originAssociatedProductIdHolder = (OriginAssociatedProductIdHolder)value;
        EncodingContext encodingContext = (EncodingContext)output;
        encodingContext.add(OriginAssociatedProductIdEncoder.ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR, ((Prequest)originAssociatedProductIdHolder).productId);
    }
}
