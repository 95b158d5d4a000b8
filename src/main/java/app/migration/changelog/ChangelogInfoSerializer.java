/*
 * Reads and writes ChangelogInfo as a structure of two elements: "title", a nullable string that
 * must be present, and "logs", an optional list of Changelog entries. deserialize walks the
 * element indexes the decoder reports and records each field seen in a bit mask. It hands the
 * values and the mask to the ChangelogInfo constructor, which enforces the required title and the
 * empty-list default. serialize always writes the title and leaves out empty logs unless the
 * format asks for defaults.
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

public final class ChangelogInfoSerializer implements GeneratedSerializer {
    public static final ChangelogInfoSerializer INSTANCE = new ChangelogInfoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder d = decoder.beginStructure(desc);
        KSerializer[] ser = ChangelogInfo.childSerializers;
        int mask = 0;
        boolean running = true;
        String title = null;
        List logs = null;

        while (running) {
            // -1 means the structure is done, and any index other than 0 or 1 raises
            // UnknownFieldException. Example: input with only a title gives mask 1, and a title
            // followed by logs gives mask 3.
            int idx = d.decodeElementIndex(desc);
            if (idx == -1) {
                running = false;
            } else if (idx == 0) {
                // The value decoded so far is passed back in, so a repeated key replaces it in the
                // same variable, and the mask bit is set either way.
                title = (String) d.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                mask |= 1;
            } else if (idx == 1) {
                logs = (List) d.decodeSerializableElement(desc, 1, ser[1], logs);
                mask |= 2;
            } else {
                throw new UnknownFieldException(idx);
            }
        }

        // The structure is closed before the object is built, so a missing-title failure is raised
        // only after the whole input has been read.
        d.endStructure(desc);
        return new ChangelogInfo(title, mask, logs);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ChangelogInfo obj = (ChangelogInfo) value;
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder e = encoder.beginStructure(desc);
        KSerializer[] ser = ChangelogInfo.childSerializers;

        e.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, obj.title);
        // Logs are written when the format requests defaults or when they differ from the empty
        // list. Any empty list compares equal here, so it is left out and decodes back to the
        // empty list.
        if (e.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(obj.logs, EmptyList.INSTANCE)) {
            e.encodeSerializableElement(desc, 1, ser[1], obj.logs);
        }
        e.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] ser = ChangelogInfo.childSerializers;
        // Element 0 is reported as a nullable string and element 1 reuses the shared list
        // serializer, in the same order as the descriptor.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ser[1]};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The serial name and the element order fix the encoded shape. "title" is marked as not
        // optional and "logs" as optional, matching the mask checks in ChangelogInfo.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v10.ChangelogInfo", INSTANCE, 2);

        desc.addElement("title", false);
        desc.addElement("logs", true);

        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
