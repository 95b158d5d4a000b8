/*
 * Serializes MigrationSchool with a descriptor of three required elements: an Int id, a nullable
 * String name and an Int cityId. deserialize collects elements in any order, tracks their presence
 * in a bit mask and passes it to MigrationSchool's checking constructor, which throws if any
 * element is missing. serialize always writes all three elements without consulting defaults, so
 * output from this class can always be read back.
 */
package app.migration3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class MigrationSchoolSerializer implements GeneratedSerializer {
    public static final MigrationSchoolSerializer INSTANCE = new MigrationSchoolSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v1.MigrationSchool", INSTANCE, 3);
        // false marks each element required; the constructor's mask check enforces this when
        // decoding.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("cityId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MigrationSchoolSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // name is nullable, so a present null still sets bit 1 and passes the required check.
        String name = null;
        int versionSafetyLoop = 1;
        // One bit per element that was present in the input.
        int bitMask = 0;
        // Primitive locals start at 0, but 0 is never used unless its bit is set, because the
        // constructor rejects a missing element.
        int id = 0;
        int cityId = 0;
        while (versionSafetyLoop != 0) {
            int inputField = input.decodeElementIndex(descriptor);
            if (inputField != -1) {
                if (inputField != 0) {
                    if (inputField != 1) {
                        if (inputField != 2) {
                            throw new UnknownFieldException(inputField);
                        }
                        // Reads a primitive Int directly; null is not accepted for cityId or id.
                        cityId = input.decodeIntElement(descriptor, 2);
                        bitMask |= 4;
                        continue;
                    }
                    name = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    bitMask |= 2;
                    continue;
                }
                // A repeated id overwrites the earlier value.
                id = input.decodeIntElement(descriptor, 0);
                bitMask |= 1;
                continue;
            }
            versionSafetyLoop = 0;
        }
        input.endStructure(descriptor);
        // Argument order follows the constructor (name, mask, id, cityId), not the element order.
        return new MigrationSchool(name, bitMask, id, cityId);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        MigrationSchool value = (MigrationSchool) o;
        SerialDescriptor descriptor = MigrationSchoolSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Written unconditionally, since required elements have no default to skip.
        output.encodeIntElement(descriptor, 0, value.id);
        // The name may be null, so the nullable String encoding is used.
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.name);
        output.encodeIntElement(descriptor, 2, value.cityId);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers in index order: Int, nullable String, Int.
        KSerializer nullableString = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, nullableString, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
