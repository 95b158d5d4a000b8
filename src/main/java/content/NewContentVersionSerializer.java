/*
 * Reads and writes NewContentVersion as a two-element structure: a long version and a nullable
 * list of changelog infos. deserialize walks element indices until the decoder reports the end,
 * notes each element it sees in a bit mask, and throws if either element is absent. serialize
 * always writes both elements, in index order.
 */
package content;

import java.util.List;
import app.migration.changelog.ChangelogInfoSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for NewContentVersion: "version" long at index 0 and "changelogInfos" at index 1,
 * both required.
 */
public final class NewContentVersionSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must stay declared above the static block, because the descriptor is built with it;
     * declared below, the descriptor would receive null.
     */
    public static final NewContentVersionSerializer INSTANCE = new NewContentVersionSerializer();
    private static final KSerializer INFOS = new ArrayListSerializer(ChangelogInfoSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are marked non-optional (false), so deserialize requires each one; the
        // serial name is the same one OldContentVersionSerializer uses.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.version.model.DatabaseVersion", INSTANCE, 2);
        desc.addElement("version", false);
        desc.addElement("changelogInfos", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        long version = 0;
        List infos = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal; any index other than 0 or 1 is
            // rejected, not skipped.
            if (index == -1) {
                break;
            } else if (index == 0) {
                version = input.decodeLongElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // A null in the input still sets bit 2, because the field is required but
                // nullable.
                infos = (List) input.decodeNullableSerializableElement(descriptor, 1, INFOS, infos);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Example: input with only "version" leaves seen at 1, and 1 & 3 = 1, so the missing
        // element is reported; with both present, seen is 3 and the check passes.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        }
        return new NewContentVersion(version, infos);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NewContentVersion value = (NewContentVersion) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, value.version);
        // A null list is written as an explicit null, so the output always carries both required
        // elements.
        output.encodeNullableSerializableElement(descriptor, 1, INFOS, value.changelogInfos);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is wrapped as nullable to match how element 1 is decoded and
        // encoded.
        return new KSerializer[]{kotlinx.serialization.internal.LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(INFOS)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
