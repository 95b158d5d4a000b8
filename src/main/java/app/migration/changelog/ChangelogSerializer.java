/*
 * Reads and writes Changelog as a structure of two elements: "header", a nullable string that must
 * be present, and "changes", an optional list of strings. deserialize loops over the element
 * indexes from the decoder, marks each field seen in a bit mask, and passes the values and mask to
 * the Changelog constructor, which rejects a missing header. serialize always writes the header
 * and writes the changes only when they are non-empty or the format asks for defaults.
 */
package app.migration.changelog;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ChangelogSerializer implements GeneratedSerializer {
    public static final ChangelogSerializer INSTANCE = new ChangelogSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder struct = decoder.beginStructure(desc);
        KSerializer[] children = Changelog.childSerializers;
        // Bit 1 marks the header and bit 2 the changes; example: changes then header gives 2 | 1 =
        // 3.
        int bitmask = 0;
        boolean running = true;
        String header = null;
        List changes = null;

        while (running) {
            // -1 ends the loop, and any index other than 0 or 1 raises UnknownFieldException
            // instead of being skipped.
            int idx = struct.decodeElementIndex(desc);
            if (idx == -1) {
                running = false;
            } else if (idx == 0) {
                // The current header is passed as the previous value, so a repeated key overwrites
                // the same variable.
                header = (String) struct.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, header);
                bitmask |= 1;
            } else if (idx == 1) {
                changes = (List) struct.decodeSerializableElement(desc, 1, children[1], changes);
                bitmask |= 2;
            } else {
                throw new UnknownFieldException(idx);
            }
        }

        // The structure is closed before construction, so a missing header is reported only once
        // the input has been consumed.
        struct.endStructure(desc);
        return new Changelog(header, bitmask, changes);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Changelog obj = (Changelog) value;
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder struct = encoder.beginStructure(desc);
        KSerializer[] codec = Changelog.childSerializers;

        struct.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, obj.header);
        // An empty list from any source equals the empty list, so it is omitted unless defaults
        // are requested, and decoding then restores the empty list.
        if (struct.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(obj.changes, EmptyList.INSTANCE)) {
            struct.encodeSerializableElement(desc, 1, codec[1], obj.changes);
        }
        struct.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] children = Changelog.childSerializers;
        // Reports a nullable string for the header and the shared list-of-strings serializer for
        // the changes, in descriptor order.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), children[1]};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The serial name and element order define the encoded form. "header" is required and
        // "changes" optional, in line with the mask checks in Changelog.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v10.Changelog", INSTANCE, 2);

        desc.addElement("header", false);
        desc.addElement("changes", true);

        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
