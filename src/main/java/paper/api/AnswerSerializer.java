/*
 * Converts Answer to and from any kotlinx.serialization format as a structure with one string
 * element, text, at index 0. The static block builds the single instance and its one-element
 * descriptor, which every method reuses. Decoding collects the text and a bit mask of the elements
 * it saw, then leaves the required-field check to the Answer constructor. Encoding always writes
 * text.
 */
package paper.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AnswerSerializer implements GeneratedSerializer {
    public static final AnswerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The serializer object must exist before the descriptor is built, because it is passed to
        // the descriptor's constructor.
        AnswerSerializer obj = new AnswerSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.paper.api.Answer", obj, 1);
        // false marks text as not optional, so it has no default and must appear in the input.
        pluginGeneratedSerialDescriptor.addElement("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        // Loop flag that stays 1 until the decoder reports DECODE_DONE.
        int i = 1;
        int mask = 0;
        String text = null;
        while (i != 0) {
            int index = d.decodeElementIndex(serialDescriptor);
            // DECODE_DONE ends the loop. Any index other than 0 throws UnknownFieldException
            // rather than being skipped.
            if (index == CompositeDecoder.DECODE_DONE) {
                i = 0;
            } else if (index == 0) {
                text = d.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before construction, so a missing text is reported only after the
        // whole structure has been read; for example, input with no elements gives mask 0 and the
        // Answer constructor throws.
        d.endStructure(serialDescriptor);
        return new Answer(mask, text);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        Answer answer = (Answer) obj;
        Intrinsics.checkNotNullParameter(answer, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        d.encodeStringElement(serialDescriptor, 0, answer.text);
        d.endStructure(serialDescriptor);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
