/*
 * Stateless encoder, shared through INSTANCE, that writes an AnalyticsConfig's entries as the
 * single logRequest field.
 */
package app.transport;

import encoding.EncodingContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import java.io.IOException;

public final class LogRequestEncoder implements ValueEncoder {
    public static final LogRequestEncoder INSTANCE;
    public static final FieldKey LOG_REQUEST_DESCRIPTOR;

    static {
        INSTANCE = new LogRequestEncoder();
        LOG_REQUEST_DESCRIPTOR = FieldKey.of("logRequest");
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // The value is cast first to DictionaryEntry and then to AnalyticsConfig, so any other
        // type throws ClassCastException.
        DictionaryEntry dictionaryEntry = (DictionaryEntry)value;
        EncodingContext encodingContext = (EncodingContext)output;
        encodingContext.add(LogRequestEncoder.LOG_REQUEST_DESCRIPTOR, ((AnalyticsConfig)dictionaryEntry).entries);
    }
}
