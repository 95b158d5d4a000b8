/*
 * Reads and writes Changelog values through kotlinx serialization, using a descriptor whose
 * element 0 is header and element 1 is changes. deserialize collects both elements in whatever
 * order the format reports them and tracks them in a bitmask that the Changelog decoding
 * constructor then validates. serialize always emits the header, even when it is null, and emits
 * changes only when they are non-empty or the format encodes defaults. ChangelogInfoSerializer
 * reuses INSTANCE for each entry in a logs list.
 */
package app.version.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChangelogSerializer implements GeneratedSerializer {
    public static final ChangelogSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ChangelogSerializer changelogSerializer = new ChangelogSerializer();
        INSTANCE = changelogSerializer;
        // Adding header and then changes assigns indices 0 and 1; false marks header required,
        // true marks changes optional.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.version.model.Changelog", changelogSerializer, 2);
        serialDesc.addElement("header", false);
        serialDesc.addElement("changes", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = Changelog.childSerializers;
        String header = null;
        boolean running = true;
        int seen = 0;
        List list = null;
        while (running) {
            // Indices come from the format until it returns -1; a repeated element is decoded
            // again with the current value as the previous one, and an index other than 0 or 1
            // throws.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // A header that is present but null still sets the low bit, so it passes the
                // required check.
                header = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, header);
                seen |= 1;
            } else if (index == 1) {
                list = (List) input.decodeSerializableElement(desc, 1, serializers[1], list);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before the constructor, so a missing-field error is raised only after
        // the whole structure has been consumed.
        input.endStructure(desc);
        return new Changelog(header, seen, list);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        Changelog changelog = (Changelog) obj;
        xq.j.e(changelog, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = Changelog.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String header = changelog.header;
        List list = changelog.changes;
        output.encodeNullableSerializableElement(desc, 0, stringSerializer, header);
        // The default empty list is written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(desc, 1) || !xq.j.a(list, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 1, serializers[1], list);
        }
        output.endStructure(desc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Header is reported as a nullable string, matching the nullable decode and encode calls
        // above.
        kotlinx.serialization.KSerializer[] serializers = Changelog.childSerializers;
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[1]};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
