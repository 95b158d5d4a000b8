package quiz.api;

import kotlinx.serialization.UnknownFieldException;

import app.codec.KSerializer;

import ur.SerialDescriptor;

import vr.CompositeDecoder;
import vr.CompositeEncoder;
import vr.Decoder;
import vr.Encoder;

import wr.GeneratedSerializer;
import wr.PluginGeneratedSerialDescriptor;
import wr.StringSerializer;

import xq.Intrinsics;

/**
 * Serializer for ApiAllIgnoreButton with one element, "text", at index 0. Element indices here
 * must match the addElement order in the descriptor.
 */
public final class ApiAllIgnoreButtonSerializer implements GeneratedSerializer {
    public static final ApiAllIgnoreButtonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiAllIgnoreButtonSerializer apiAllIgnoreButtonSerializer = new ApiAllIgnoreButtonSerializer();
        INSTANCE = apiAllIgnoreButtonSerializer;
        // The serial name and element count (1) define the wire shape. Renaming "text" changes the
        // expected JSON key.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.quiz.data.api.ApiAllIgnoreButton", apiAllIgnoreButtonSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Reads element indices until -1 marks the end of the structure. An index outside the
        // descriptor throws UnknownFieldException.
        CompositeDecoder d = decoder.d(serialDescriptor);
        boolean reading = true;
        int mask = 0;
        String str = null;
        while (reading) {
            int index = d.r(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                str = (String) d.q(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                // Bit 0 records that "text" was seen, even when its decoded value is null. The
                // constructor rejects the object if the bit is missing.
                mask = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // Ends the structure before construction, so a missing field is reported only after the
        // whole input is consumed.
        d.c(serialDescriptor);
        return new ApiAllIgnoreButton(mask, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiAllIgnoreButton apiAllIgnoreButton = (ApiAllIgnoreButton) obj;
        Intrinsics.e(apiAllIgnoreButton, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.d(serialDescriptor);
        // The value is written with a nullable-aware call, so a null text still emits the element.
        d.h(serialDescriptor, 0, StringSerializer.INSTANCE, apiAllIgnoreButton.text);
        d.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] d() {
        // The child serializer list wraps the string serializer in what is presumably a nullable
        // wrapper, matching the nullable decode.
        return new KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
