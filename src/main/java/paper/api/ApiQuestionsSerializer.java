/*
 * Converts ApiQuestions to and from a structure with one optional element, questions, at index 0.
 * Its elements are ApiQuestion records, handled by ApiQuestionSerializer through the list
 * serializer in ApiQuestions.childSerializers. Decoding records whether questions appeared and
 * hands that mask to the ApiQuestions constructor. Encoding leaves the list out when it is empty,
 * unless the format asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiQuestionsSerializer implements GeneratedSerializer {
    public static final ApiQuestionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuestionsSerializer obj = new ApiQuestionsSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.paper.api.ApiQuestions", obj, 1);
        // true marks questions as optional, so input without it decodes to an empty list instead
        // of failing.
        pluginGeneratedSerialDescriptor.addElement("questions", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Returns the same list serializer instance that deserialize and serialize use.
        return new KSerializer[]{ApiQuestions.childSerializers[0]};
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ApiQuestions.childSerializers;
        int i = 1;
        List list = null;
        int mask = 0;
        while (i != 0) {
            int index = d.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                i = 0;
            } else {
                // Any index other than 0 or the end marker DECODE_DONE throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The list decoded so far is passed as the previous value; mask is set to 1
                // outright because there is only one bit.
                list = (List) d.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                mask = 1;
            }
        }
        d.endStructure(serialDescriptor);
        // With mask 0 the constructor ignores list, which is still null, and stores an empty list
        // instead.
        return new ApiQuestions(mask, list);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuestions apiQuestions = (ApiQuestions) obj;
        Intrinsics.checkNotNullParameter(apiQuestions, "value");
        List list = apiQuestions.questions;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ApiQuestions.childSerializers;
        // Any empty list equals EmptyList under List.equals, so an empty questions list is written
        // only when the format requests defaults; a list of two questions, for example, is always
        // written.
        if (d.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            d.encodeSerializableElement(serialDescriptor, 0, serializers[0], list);
        }
        d.endStructure(serialDescriptor);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
