/*
 * Maps ContentVersions to and from kotlinx serialization formats with a descriptor of two required
 * elements: paperDatabaseVersion at 0 and rulesDatabaseVersion at 1. Both elements are read and
 * written as nullable DatabaseVersion values through DatabaseVersionSerializer.INSTANCE, which in
 * turn handles the changelog lists. Decoding tracks the elements it reads in a bitmask and leaves
 * the required check to the ContentVersions constructor. Encoding writes both elements every time,
 * since neither has a default.
 */
package app.version.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ContentVersionsSerializer implements GeneratedSerializer {
    public static final ContentVersionsSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ContentVersionsSerializer contentVersionsSerializer = new ContentVersionsSerializer();
        INSTANCE = contentVersionsSerializer;
        // Both elements are added with optional set to false, so input lacking either one fails in
        // the ContentVersions constructor.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.version.model.ContentVersions", contentVersionsSerializer, 2);
        serialDesc.addElement("paperDatabaseVersion", false);
        serialDesc.addElement("rulesDatabaseVersion", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        DatabaseVersion paperVersion = null;
        boolean running = true;
        int seen = 0;
        DatabaseVersion rulesVersion = null;
        while (running) {
            // The format supplies indices until -1; a repeated element is decoded again over the
            // earlier value, and any index besides 0 or 1 throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // Nullable decoding lets an explicit null be stored while still setting the seen
                // bit.
                paperVersion = (DatabaseVersion) input.decodeNullableSerializableElement(desc, 0, DatabaseVersionSerializer.INSTANCE, paperVersion);
                seen |= 1;
            } else if (index == 1) {
                rulesVersion = (DatabaseVersion) input.decodeNullableSerializableElement(desc, 1, DatabaseVersionSerializer.INSTANCE, rulesVersion);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new ContentVersions(seen, paperVersion, rulesVersion);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ContentVersions contentVersions = (ContentVersions) obj;
        xq.j.e(contentVersions, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        DatabaseVersionSerializer databaseVersionSerializer = DatabaseVersionSerializer.INSTANCE;
        // Both versions are written unconditionally, nulls included, matching the required flags
        // in the descriptor.
        output.encodeNullableSerializableElement(desc, 0, databaseVersionSerializer, contentVersions.paperDatabaseVersion);
        output.encodeNullableSerializableElement(desc, 1, databaseVersionSerializer, contentVersions.rulesDatabaseVersion);
        output.endStructure(desc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Reports both element types as nullable DatabaseVersion, consistent with the nullable
        // decode and encode calls.
        DatabaseVersionSerializer databaseVersionSerializer = DatabaseVersionSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(databaseVersionSerializer),
                BuiltinSerializersKt.getNullable(databaseVersionSerializer)};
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
