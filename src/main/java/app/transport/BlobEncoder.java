/*
 * Stateless encoder, shared through INSTANCE, that writes a blob value into an EncodingContext as
 * two named fields, clearBlob then encryptedBlob.
 */
package app.transport;

import encoding.EncodingContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import java.io.IOException;

public final class BlobEncoder implements ValueEncoder {
    public static final BlobEncoder INSTANCE;
    public static final FieldKey CLEAR_BLOB_DESCRIPTOR;
    public static final FieldKey ENCRYPTED_BLOB_DESCRIPTOR;

    static {
        INSTANCE = new BlobEncoder();
        // Field keys are built once at class load and reused by every encode call.
        CLEAR_BLOB_DESCRIPTOR = FieldKey.of("clearBlob");
        ENCRYPTED_BLOB_DESCRIPTOR = FieldKey.of("encryptedBlob");
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // value must be a BlobImpl and output an EncodingContext, otherwise the casts throw
        // ClassCastException.
        BlobHolder blobHolder = (BlobHolder)value;
        EncodingContext encodingContext = (EncodingContext)output;
        encodingContext.add(BlobEncoder.CLEAR_BLOB_DESCRIPTOR, ((BlobImpl)blobHolder).clearBlob);
        encodingContext.add(BlobEncoder.ENCRYPTED_BLOB_DESCRIPTOR, ((BlobImpl)blobHolder).encryptedBlob);
    }
}
