/*
 * Converts ApiAllIgnoreButton to and from any kotlinx.serialization format through a descriptor
 * with the single element text. The static block creates the singleton and its descriptor once.
 * deserialize walks the element indices the decoder reports, and serialize hands text to the
 * encoder even when it is null.
 */
package quiz.api;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import xq.Intrinsics;

public final class ApiAllIgnoreButtonSerializer implements GeneratedSerializer {
    public static final ApiAllIgnoreButtonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiAllIgnoreButtonSerializer apiAllIgnoreButtonSerializer = new ApiAllIgnoreButtonSerializer();
        INSTANCE = apiAllIgnoreButtonSerializer;
        // The element count of 1 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.data.api.ApiAllIgnoreButton", apiAllIgnoreButtonSerializer, 1);
        // Passing false marks text as not optional, which is why the constructor demands its mask
        // bit.
        pluginGeneratedSerialDescriptor.addElement("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int mask = 0;
        String str = null;
        // Loops until DECODE_DONE, and any index other than 0 throws UnknownFieldException. For
        // example, {"text":"Skip"} yields index 0 and then DECODE_DONE, so the mask is 1 and
        // construction succeeds. An empty object leaves the mask at 0, and construction fails.
        while (reading) {
            int index = d.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (index == 0) {
                // The earlier str is passed as the previous value. The mask is simply set to 1
                // rather than OR-ed, since this type has only one bit.
                str = (String) d.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                mask = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened above before the object is built.
        d.endStructure(serialDescriptor);
        return new ApiAllIgnoreButton(mask, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiAllIgnoreButton apiAllIgnoreButton = (ApiAllIgnoreButton) obj;
        Intrinsics.e(apiAllIgnoreButton, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        d.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, apiAllIgnoreButton.text);
        d.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A nullable string, matching the nullable read and write of text.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
