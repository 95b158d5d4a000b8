/*
 * Converts ApiTheme to and from a five-element structure: id, name, questionsAB, questionsCD and
 * subthemes at indices 0 to 4. All five elements go through nullable serializers. subthemes is a
 * list of ApiTheme handled recursively by this same instance, so the nesting depth follows the
 * input. Decoding sets one mask bit per element seen and leaves the required id and name check to
 * the ApiTheme constructor. Encoding always writes id and name and skips each empty list unless
 * the format asks for defaults.
 */
package paper.api;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiThemeSerializer implements GeneratedSerializer {
    public static final ApiThemeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiThemeSerializer obj = new ApiThemeSerializer();
        INSTANCE = obj;
        // The count 5 must equal the number of addElement calls; id and name are marked required
        // and the three lists optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.paper.api.ApiTheme", obj, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("questionsAB", true);
        pluginGeneratedSerialDescriptor.addElement("questionsCD", true);
        pluginGeneratedSerialDescriptor.addElement("subthemes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ApiTheme.childSerializers;
        // Every slot is wrapped as nullable, matching decodeNullableSerializableElement in
        // deserialize; slot 4 wraps a new list serializer over this instance because the shared
        // array leaves that slot null.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[2]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[3]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new ArrayListSerializer(INSTANCE))};
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ApiTheme.childSerializers;
        List subthemes = null;
        int i = 1;
        int mask = 0;
        Integer id = null;
        String name = null;
        List questionsAB = null;
        List questionsCD = null;
        while (i != 0) {
            int index = d.decodeElementIndex(serialDescriptor);
            // DECODE_DONE ends the loop. Any index above 4 throws UnknownFieldException.
            if (index == CompositeDecoder.DECODE_DONE) {
                i = 0;
            } else if (index == 0) {
                // An explicit null in the input still sets bit 1, which satisfies the
                // constructor's required-field check with a null id.
                id = (Integer) d.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
                mask |= 1;
            } else if (index == 1) {
                name = (String) d.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                mask |= 2;
            } else if (index == 2) {
                // A null questionsAB sets bit 4 and stays null after construction instead of
                // becoming an empty list.
                questionsAB = (List) d.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], questionsAB);
                mask |= 4;
            } else if (index == 3) {
                questionsCD = (List) d.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], questionsCD);
                mask |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                // Each call builds a new list serializer whose elements are decoded by this same
                // instance, so every nested subtheme goes through this loop again.
                subthemes = (List) d.decodeNullableSerializableElement(serialDescriptor, 4, new ArrayListSerializer(INSTANCE), subthemes);
                mask |= 16;
            }
        }
        d.endStructure(serialDescriptor);
        // For example, input carrying only id and name gives mask 3, passes the check, and all
        // three lists default to empty.
        return new ApiTheme(mask, id, name, questionsAB, questionsCD, subthemes);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        ApiTheme apiTheme = (ApiTheme) obj;
        Intrinsics.checkNotNullParameter(apiTheme, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ApiTheme.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        Integer num = apiTheme.id;
        // id and name are written every time, including nulls, because the constructor requires
        // their keys when the data is read back.
        d.encodeNullableSerializableElement(serialDescriptor, 0, intSerializer, num);
        d.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, apiTheme.name);
        boolean shouldEncode = d.shouldEncodeElementDefault(serialDescriptor, 2);
        List questionsAB = apiTheme.questionsAB;
        // Any empty list equals EmptyList under List.equals, so an empty list is left out unless
        // the format forces defaults; a null list is not equal to it and is written as null.
        List empty = EmptyList.INSTANCE;
        if (shouldEncode || !Intrinsics.areEqual(questionsAB, empty)) {
            d.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], questionsAB);
        }
        if (d.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(apiTheme.questionsCD, empty)) {
            d.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], apiTheme.questionsCD);
        }
        if (d.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(apiTheme.subthemes, empty)) {
            // Nested subthemes are encoded by recursing into this serializer through a newly built
            // list serializer.
            d.encodeNullableSerializableElement(serialDescriptor, 4, new ArrayListSerializer(INSTANCE), apiTheme.subthemes);
        }
        d.endStructure(serialDescriptor);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
