/*
 * Converts DatabaseVersion to and from kotlinx serialization formats using a descriptor with
 * version at index 0 and changelogInfos at index 1. The version travels through the primitive long
 * element calls. The list uses DatabaseVersion.childSerializers and, for each entry,
 * ChangelogInfoSerializer. Decoding records the elements it reads in a bitmask that the
 * DatabaseVersion constructor checks. Encoding always writes the version and writes the list only
 * when it is non-empty or the format encodes defaults.
 */
package app.version.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;

public final class DatabaseVersionSerializer implements GeneratedSerializer {
    public static final DatabaseVersionSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        DatabaseVersionSerializer databaseVersionSerializer = new DatabaseVersionSerializer();
        INSTANCE = databaseVersionSerializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.version.model.DatabaseVersion", databaseVersionSerializer, 2);
        // version is required and changelogInfos optional; this order fixes the indices used in
        // both directions.
        serialDesc.addElement("version", false);
        serialDesc.addElement("changelogInfos", true);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = DatabaseVersion.childSerializers;
        boolean running = true;
        List list = null;
        int seen = 0;
        // Starts at 0 and is overwritten only if index 0 is decoded; otherwise the constructor
        // rejects the input before the 0 is used.
        long version = 0;
        while (running) {
            // Loops until the format returns -1, decoding a repeated element over the earlier
            // value and throwing UnknownFieldException for any index other than 0 or 1.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                version = input.decodeLongElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // Unlike the other list fields, this one is decoded as nullable, so an explicit
                // null sets bit 2 and reaches the constructor as a null list.
                list = (List) input.decodeNullableSerializableElement(desc, 1, serializers[1], list);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new DatabaseVersion(seen, version, list);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        DatabaseVersion databaseVersion = (DatabaseVersion) obj;
        xq.j.e(databaseVersion, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = DatabaseVersion.childSerializers;
        long version = databaseVersion.version;
        List list = databaseVersion.changelogInfos;
        output.encodeLongElement(desc, 0, version);
        // The default empty list is written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(desc, 1) || !xq.j.a(list, EmptyList.INSTANCE)) {
            output.encodeNullableSerializableElement(desc, 1, serializers[1], list);
        }
        output.endStructure(desc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Reports the long element and a nullable form of the list serializer, matching the
        // nullable calls used for changelogInfos.
        return new kotlinx.serialization.KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DatabaseVersion.childSerializers[1])};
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
