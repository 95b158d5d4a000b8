package contentupdate;

import app.version.model.DatabaseVersion;
import app.version.model.DatabaseVersionSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.codec.KSerializer;

import ur.SerialDescriptor;

import wr.BooleanSerializer;
import wr.GeneratedSerializer;
import wr.PluginGeneratedSerialDescriptor;

import vr.CompositeDecoder;
import vr.CompositeEncoder;
import vr.Decoder;
import vr.Encoder;

import xq.Intrinsics;

/**
 * Reads and writes the two fields, version at index 0 and isLoaded at index 1, in the descriptor's
 * order.
 */
public final class ContentUpdateInternalStateSerializer implements GeneratedSerializer {

    @Override
    public final KSerializer[] d() {
        return new KSerializer[]{DatabaseVersionSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object b(Decoder decoder) {
        final SerialDescriptor descriptor = ContentUpdateInternalStateSerializer.descriptor;
        final CompositeDecoder decoder1 = decoder.d(descriptor);
        // Reads entries until the decoder returns -1; any index other than 0 or 1 throws.
        int reading = 1;
        boolean isLoaded = false;
        DatabaseVersion version = null;
        int seenFields = 0;

        while (reading != 0) {
            final int index = decoder1.r(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    isLoaded = decoder1.x(descriptor, 1);
                    // Each seenFields bit marks a field that was read: bit 1 for version, bit 2
                    // for isLoaded. Both must be set, giving 3, or construction fails.
                    seenFields |= 2;
                } else {
                    // The current version is passed back in, so a repeated key is decoded with the
                    // earlier value available.
                    version = (DatabaseVersion) decoder1.v(descriptor, 0, DatabaseVersionSerializer.INSTANCE, version);
                    seenFields |= 1;
                }
            } else {
                reading = 0;
            }
        }

        // The structure is ended before construction, so a missing-field failure comes after the
        // input is fully read.
        decoder1.c(descriptor);
        return new ContentUpdateInternalState(seenFields, version, isLoaded);
    }

    @Override
    public final void c(Encoder encoder, Object value) {
        ContentUpdateInternalState obj = (ContentUpdateInternalState) value;
        Intrinsics.e(obj, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.d(desc);
        output.g(desc, 0, DatabaseVersionSerializer.INSTANCE, obj.version);
        output.B(desc, 1, obj.isLoaded);
        output.c(desc);
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }

    static {
        final ContentUpdateInternalStateSerializer serializer = new ContentUpdateInternalStateSerializer();
        INSTANCE = serializer;
        // The serial name and both field names are part of the stored form; renaming them makes
        // earlier saved data unreadable.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.worker.internal.ContentUpdateInternalState", serializer, 2);
        // false marks the field as having no default, so it is required.
        serialDescriptor.l("version", false);
        serialDescriptor.l("isLoaded", false);
        descriptor = serialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    public static final ContentUpdateInternalStateSerializer INSTANCE;

}
