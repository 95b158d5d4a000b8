package serial;

import io.sentry.Breadcrumb;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.cache.tape.ObjectQueue;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * Converts the scope cache's queue entries to and from bytes with the options' serializer; kind 24
 * is the breadcrumbs queue (one Breadcrumb per entry, UTF-8 JSON).
 */
public final class QueueConverter implements ObjectQueue.Converter<Object> {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public final int kind;
    public final Object owner;

    public QueueConverter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** An unreadable entry is logged and read as null. */
    @Override
    public Object from(byte[] source) {
        SentryOptions options = (SentryOptions) owner;
        try (Reader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(source), UTF_8))) {
            return options.getSerializer().deserialize(reader, Breadcrumb.class);
        } catch (Throwable error) {
            options.getLogger().log(SentryLevel.ERROR, error, "Error reading entity from scope cache");
        }
        return null;
    }

    @Override
    public void toStream(Object value, OutputStream sink) throws IOException {
        SentryOptions options = (SentryOptions) owner;
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(sink, UTF_8))) {
            options.getSerializer().serialize(value, writer);
        }
    }
}
