/*
 * Converts OldUserInfo to and from any kotlinx.serialization format as a structure of seven
 * optional elements, indexed 0 to 6 in the order id, norlaviaId, username, email, phones, balance,
 * cityId. The descriptor, the childSerializers arrays, the mask bits and the element switches all
 * use the same index, so they must change together. Decoding tracks present elements in a mask for
 * the OldUserInfo constructor. Encoding skips elements equal to their defaults, which decoding
 * then restores.
 */
package app.auth.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OldUserInfoSerializer implements GeneratedSerializer {

    public static final OldUserInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OldUserInfoSerializer oldUserInfoSerializer = new OldUserInfoSerializer();
        INSTANCE = oldUserInfoSerializer;
        // Each addElement call takes the next index, so the call order fixes the seven indices.
        // The true flag marks each element optional, so a format may omit it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.auth.model.OldUserInfo", oldUserInfoSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("norlaviaId", true);
        pluginGeneratedSerialDescriptor.addElement("username", true);
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("phones", true);
        pluginGeneratedSerialDescriptor.addElement("balance", true);
        pluginGeneratedSerialDescriptor.addElement("cityId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = OldUserInfo.childSerializers;
        String username = null;
        String email = null;
        List phones = null;
        float balance = 0.0f;
        int id = 0;
        int cityId = 0;
        int norlaviaId = 0;
        // Bit 1<<index is set for each element read. Elements never seen keep their bit clear and
        // get defaults in the constructor.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Formats may give elements in any order and may repeat one, in which case the later
            // occurrence replaces the variable. The value -1 means the structure has no more
            // elements.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    norlaviaId = beginStructure.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    mask |= 4;
                    // Passes the value read so far as the previous value; it is null unless this
                    // element appeared before.
                    username = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, username);
                    break;
                case 3:
                    mask |= 8;
                    email = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, email);
                    break;
                case 4:
                    mask |= 16;
                    // Uses the list-of-nullable-strings serializer from
                    // OldUserInfo.childSerializers, so list items may be null.
                    phones = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, childSerializers[4], phones);
                    break;
                case 5:
                    balance = beginStructure.decodeFloatElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    cityId = beginStructure.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure after the loop has seen -1 and before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new OldUserInfo(mask, id, norlaviaId, username, email, phones, balance, cityId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OldUserInfo value = (OldUserInfo) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = OldUserInfo.childSerializers;
        // Each element is written when the format asks for defaults or when the value differs from
        // its default (0, null or 0.0f). For example, id 0 is left out unless the format asks for
        // defaults, and decoding then gives 0 again.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 0, value.id);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.norlaviaId != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 1, value.norlaviaId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.username != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.username);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.email != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.email);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.phones != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, childSerializers[4], value.phones);
        }
        // Unlike ==, Float.compare treats -0.0f as different from 0.0f, so a balance of -0.0f is
        // written, and NaN is written too.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || Float.compare(value.balance, 0.0f) != 0) {
            beginStructure.encodeFloatElement(serialDescriptor, 5, value.balance);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.cityId != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 6, value.cityId);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns the element serializers in index order. Slot 4 wraps the shared list serializer
        // as nullable, matching the nullable phones field.
        KSerializer[] childSerializers = OldUserInfo.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableUsername = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableEmail = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullablePhones = BuiltinSerializersKt.getNullable(childSerializers[4]);
        KSerializer[] serializers = new KSerializer[7];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        serializers[2] = nullableUsername;
        serializers[3] = nullableEmail;
        serializers[4] = nullablePhones;
        serializers[5] = FloatSerializer.INSTANCE;
        serializers[6] = intSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the interface default, as OldUserInfo has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
