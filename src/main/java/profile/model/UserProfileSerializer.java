/*
 * Turns a UserProfile into a structured encoding and back through the kotlinx.serialization
 * Encoder and Decoder. One shared instance owns a descriptor of five optional elements. serialize
 * and deserialize address the fields by the same indices, 0 to 4: id, username, email, norlaviaId
 * and phones. childSerializers reports the element serializers, with the three strings and the
 * phones list marked nullable.
 */
package profile.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for {@link UserProfile}: id, username, email (nullable strings), norlaviaId (int)
 * and phones (nullable list of strings); all optional, so a partial record still decodes.
 */
public final class UserProfileSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so instance is already set when the descriptor is built
     * with it.
     */
    public static final UserProfileSerializer instance = new UserProfileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Five elements; the true flag marks each one optional, so input may omit any of them and
        // the default set in deserialize stays.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.auth.model.UserProfile", instance, 5);
        desc.addElement("id", true);
        desc.addElement("username", true);
        desc.addElement("email", true);
        desc.addElement("norlaviaId", true);
        desc.addElement("phones", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer strings = StringSerializer.INSTANCE;
        // Defaults for elements missing from the input: null for the strings and the list, 0 for
        // norlaviaId.
        String id = null;
        String username = null;
        String email = null;
        int norlaviaId = 0;
        List phones = null;
        while (true) {
            // Gives the next element's index in input order, or DECODE_DONE. For example, input
            // holding only username and norlaviaId 7 yields 1, then 3, then DONE, which builds
            // UserProfile(null, username, null, 7, null).
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    input.endStructure(desc);
                    return new UserProfile(id, username, email, norlaviaId, phones);
                case 0:
                    id = (String) input.decodeNullableSerializableElement(desc, 0, strings, id);
                    break;
                case 1:
                    username = (String) input.decodeNullableSerializableElement(desc, 1, strings, username);
                    break;
                case 2:
                    email = (String) input.decodeNullableSerializableElement(desc, 2, strings, email);
                    break;
                case 3:
                    norlaviaId = input.decodeIntElement(desc, 3);
                    break;
                case 4:
                    // Reads the list with the list-of-strings serializer kept at index 4 of
                    // UserProfile.childSerializers.
                    phones = (List) input.decodeNullableSerializableElement(desc, 4, UserProfile.childSerializers[4], phones);
                    break;
                default:
                    // An index outside 0 to 4 makes decoding fail instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserProfile user = (UserProfile) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        KSerializer strings = StringSerializer.INSTANCE;
        // All five elements are handed to the encoder in index order, null values included;
        // whether a null is written out is left to the format.
        output.encodeNullableSerializableElement(desc, 0, strings, user.id);
        output.encodeNullableSerializableElement(desc, 1, strings, user.username);
        output.encodeNullableSerializableElement(desc, 2, strings, user.email);
        output.encodeIntElement(desc, 3, user.norlaviaId);
        output.encodeNullableSerializableElement(desc, 4, UserProfile.childSerializers[4], user.phones);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The string serializers are wrapped as nullable to match the nullable element calls
        // above; index 3 stays a plain int serializer.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{nullableString, nullableString, nullableString, IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(UserProfile.childSerializers[4])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // UserProfile takes no type parameters, so the interface's default answer is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
