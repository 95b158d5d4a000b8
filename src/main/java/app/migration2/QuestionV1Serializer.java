/*
 * Reads and writes QuestionV1 as fourteen optional elements. Indices 0 to 6 carry the named
 * question fields. Indices 7 to 13 carry the serial names "a" to "g" and fill optionA to optionG,
 * the fields LegacyMigration reads. Because every element is optional, deserialize never rejects
 * missing data: each absent element leaves its field null or 0. serialize writes an element only
 * when its value differs from that default or when the encoder asks for defaults. Both list
 * elements, 2 and 9, use the ArrayListSerializer instances kept in QuestionV1.serializers.
 */
package app.migration2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class QuestionV1Serializer implements GeneratedSerializer {

    public static final QuestionV1Serializer instance = new QuestionV1Serializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrappers let the string and list elements hold JSON null. The int elements
        // cannot be null.
        final KSerializer[] serializers = QuestionV1.serializers;
        // The order must match the descriptor: positions 2 and 9 are lists, positions 3, 5, 6, 10,
        // 12 and 13 are ints, and the rest are strings.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[2]), IntSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[9]), IntSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor desc = QuestionV1Serializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(desc);
        final KSerializer[] serializers = QuestionV1.serializers;
        // The local names do not follow the fields. Check the final assignments below to see which
        // local fills which field.
        String text = null, imageUrl = null;
        List<String> answers = null, answersImages = null;
        String hint = null, option = null, optionImageUrl = null;
        String textImageUrl = null;
        int correct = 0, paperId = 0, paperOrder = 0;
        int optionId = 0;
        int optionImageId = 0;
        int optionGValue = 0;
        // Bit n marks element n as decoded, from 1 for index 0 up to 0x2000 for index 13.
        int seen = 0;
        boolean hasNext = true;
        while (hasNext) {
            final int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    hasNext = false;
                    break;
                case 0:
                    text = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, text);
                    seen |= 1;
                    break;
                case 1:
                    imageUrl = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, imageUrl);
                    seen |= 2;
                    break;
                case 2:
                    // The cast is unchecked. serializers[2] is an ArrayListSerializer of strings,
                    // so a JSON array of strings decodes here.
                    answers = (List<String>)input.decodeNullableSerializableElement(desc, 2, serializers[2], answers);
                    seen |= 4;
                    break;
                case 3:
                    correct = input.decodeIntElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    hint = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, hint);
                    seen |= 16;
                    break;
                case 5:
                    paperId = input.decodeIntElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    paperOrder = input.decodeIntElement(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    // Index 7 is serial name "a" and ends up in optionA, the text LegacyMigration
                    // uses as the question.
                    textImageUrl = (String)input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, textImageUrl);
                    seen |= 128;
                    break;
                case 8:
                    // Index 8 is serial name "b" and ends up in optionB.
                    option = (String)input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, option);
                    seen |= 256;
                    break;
                case 9:
                    // Index 9 is serial name "c", the list that ends up in optionC.
                    answersImages = (List<String>)input.decodeNullableSerializableElement(desc, 9, serializers[9], answersImages);
                    seen |= 512;
                    break;
                case 10:
                    // Index 10 is serial name "d" and ends up in optionD, which LegacyMigration
                    // uses as the correct answer.
                    optionId = input.decodeIntElement(desc, 10);
                    seen |= 1024;
                    break;
                case 11:
                    optionImageUrl = (String)input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, optionImageUrl);
                    seen |= 2048;
                    break;
                case 12:
                    optionImageId = input.decodeIntElement(desc, 12);
                    seen |= 4096;
                    break;
                case 13:
                    // Index 13 uses a hex literal. 0x2000 equals 8192, the next power of two after
                    // 4096.
                    optionGValue = input.decodeIntElement(desc, 13);
                    seen |= 0x2000;
                    break;
                default:
                    // Unlike required elements, a missing optional element never throws. Only an
                    // index outside 0 to 13 fails here.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        final QuestionV1 inst = new QuestionV1();
        // Each field takes its decoded value only when its bit is set, and otherwise takes its
        // default. The result equals leaving the field unset, because the locals start at the same
        // null or 0.
        if ((seen & 0x1) == 0) inst.question = null; else inst.question = text;
        if ((seen & 0x2) == 0) inst.image = null; else inst.image = imageUrl;
        if ((seen & 0x4) == 0) inst.answers = null; else inst.answers = answers;
        if ((seen & 0x8) == 0) inst.correctAnswer = 0; else inst.correctAnswer = correct;
        if ((seen & 0x10) == 0) inst.hint = null; else inst.hint = hint;
        if ((seen & 0x20) == 0) inst.paperId = 0; else inst.paperId = paperId;
        if ((seen & 0x40) == 0) inst.paperOrder = 0; else inst.paperOrder = paperOrder;
        if ((seen & 0x80) == 0) inst.optionA = null; else inst.optionA = textImageUrl;
        if ((seen & 0x100) == 0) inst.optionB = null; else inst.optionB = option;
        if ((seen & 0x200) == 0) inst.optionC = null; else inst.optionC = answersImages;
        if ((seen & 0x400) == 0) inst.optionD = 0; else inst.optionD = optionId;
        if ((seen & 0x800) == 0) inst.optionE = null; else inst.optionE = optionImageUrl;
        if ((seen & 0x1000) == 0) inst.optionF = 0; else inst.optionF = optionImageId;
        // Example: input with only "a" and "d" gives mask 0x480. optionA and optionD are filled,
        // and every other field stays null or 0.
        if ((seen & 0x2000) == 0) inst.optionG = 0; else inst.optionG = optionGValue;
        return inst;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuestionV1 value = (QuestionV1) obj;
        int i6 = value.optionG;
        int i5 = value.optionF;
        String str5 = value.optionE;
        int i4 = value.optionD;
        List<String> list = value.optionC;
        String str4 = value.optionB;
        String str3 = value.optionA;
        int i3 = value.paperOrder;
        int i2 = value.paperId;
        String str2 = value.hint;
        int i1 = value.correctAnswer;
        List<String> list1 = value.answers;
        String str1 = value.image;
        String str = value.question;
        final SerialDescriptor desc = QuestionV1Serializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(desc);
        final KSerializer[] serializers = QuestionV1.serializers;
        // With the usual Json setting, which does not encode defaults, a null or 0 field is left
        // out. For example, correctAnswer 0 produces no key, and decoding restores it as 0.
        if (c.shouldEncodeElementDefault(desc, 0) || str != null) c.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
        if (c.shouldEncodeElementDefault(desc, 1) || str1 != null) c.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str1);
        if (c.shouldEncodeElementDefault(desc, 2) || list1 != null) c.encodeNullableSerializableElement(desc, 2, serializers[2], list1);
        // For ints the default is 0, so a real value of 0 is also omitted, and it still reads back
        // as 0.
        if (c.shouldEncodeElementDefault(desc, 3) || i1 != 0) c.encodeIntElement(desc, 3, i1);
        if (c.shouldEncodeElementDefault(desc, 4) || str2 != null) c.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, str2);
        if (c.shouldEncodeElementDefault(desc, 5) || i2 != 0) c.encodeIntElement(desc, 5, i2);
        if (c.shouldEncodeElementDefault(desc, 6) || i3 != 0) c.encodeIntElement(desc, 6, i3);
        if (c.shouldEncodeElementDefault(desc, 7) || str3 != null) c.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, str3);
        if (c.shouldEncodeElementDefault(desc, 8) || str4 != null) c.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, str4);
        if (c.shouldEncodeElementDefault(desc, 9) || list != null) c.encodeNullableSerializableElement(desc, 9, serializers[9], list);
        if (c.shouldEncodeElementDefault(desc, 10) || i4 != 0) c.encodeIntElement(desc, 10, i4);
        if (c.shouldEncodeElementDefault(desc, 11) || str5 != null) c.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, str5);
        if (c.shouldEncodeElementDefault(desc, 12) || i5 != 0) c.encodeIntElement(desc, 12, i5);
        if (c.shouldEncodeElementDefault(desc, 13) || i6 != 0) c.encodeIntElement(desc, 13, i6);
        c.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // true marks every element optional. This is why deserialize accepts partial input without
        // a missing-field check.
        final PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v0.QuestionV1", instance, 14);
        desc.addElement("question", true);
        desc.addElement("image", true);
        desc.addElement("answers", true);
        desc.addElement("correctAnswer", true);
        desc.addElement("hint", true);
        desc.addElement("paperId", true);
        desc.addElement("paperOrder", true);
        // Serial names "a" to "g" occupy indices 7 to 13, and the field order in deserialize and
        // serialize relies on those positions.
        desc.addElement("a", true);
        desc.addElement("b", true);
        desc.addElement("c", true);
        desc.addElement("d", true);
        desc.addElement("e", true);
        desc.addElement("f", true);
        desc.addElement("g", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
