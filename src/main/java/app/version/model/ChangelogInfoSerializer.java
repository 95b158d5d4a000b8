/*
 * Converts ChangelogInfo to and from any kotlinx serialization format through a two-element
 * descriptor: title at index 0 and logs at index 1. Decoding walks the element indices the format
 * reports and records each one seen as a bit. The ChangelogInfo constructor then enforces the
 * required title and defaults the logs. Encoding always writes the title and writes logs unless
 * they equal the empty list and the format omits defaults. Logs go through
 * ChangelogInfo.childSerializers, which delegates each entry to ChangelogSerializer.
 */
package app.version.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChangelogInfoSerializer implements GeneratedSerializer {
    public static final ChangelogInfoSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ChangelogInfoSerializer changelogInfoSerializer = new ChangelogInfoSerializer();
        INSTANCE = changelogInfoSerializer;
        // The order of the addElement calls fixes the indices 0 and 1 that deserialize and
        // serialize switch on; the boolean marks logs as optional and title as required.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.version.model.ChangelogInfo", changelogInfoSerializer, 2);
        serialDesc.addElement("title", false);
        serialDesc.addElement("logs", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = ChangelogInfo.childSerializers;
        String title = null;
        boolean running = true;
        int seen = 0;
        List list = null;
        while (running) {
            // The loop ends on -1; an element appearing twice is decoded again with the earlier
            // value passed in, and any other index throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                title = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                seen |= 1;
            } else if (index == 1) {
                // Logs set the bit value 2, so a title-only input gives seen = 1 and the
                // constructor uses an empty list.
                list = (List) input.decodeSerializableElement(desc, 1, serializers[1], list);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new ChangelogInfo(title, seen, list);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ChangelogInfo changelogInfo = (ChangelogInfo) obj;
        xq.j.e(changelogInfo, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = ChangelogInfo.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String title = changelogInfo.title;
        List list = changelogInfo.logs;
        output.encodeNullableSerializableElement(desc, 0, stringSerializer, title);
        // The default empty list is written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(desc, 1) || !xq.j.a(list, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 1, serializers[1], list);
        }
        output.endStructure(desc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] serializers = ChangelogInfo.childSerializers;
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
