/*
 * Converts CurrentRalvoZoInfo to and from any kotlinx.serialization format, using one static
 * descriptor that lists its eight elements in a fixed order. deserialize reads elements in
 * whatever order the decoder reports them, keeps each in a local, records its presence in a bit
 * mask and then fills a new object. serialize writes each non-null field, or every field when the
 * format asks for defaults. Element indexes 0 to 7 must agree across the descriptor, both methods
 * and childSerializers, because the decoder and encoder address elements only by index.
 */
package app.migration3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * kotlinx.serialization serializer for CurrentRalvoZoInfo; all eight elements are optional
 * and nullable.
 */
public final class CurrentRalvoZoInfoSerializer implements GeneratedSerializer {
    /**
     * The static block below passes this instance to the descriptor. Java runs static initialisers
     * in textual order, so this field is set before that block runs.
     */
    public static final CurrentRalvoZoInfoSerializer INSTANCE = new CurrentRalvoZoInfoSerializer();
    /**
     * Assigned once in the static block and shared by every call of deserialize, serialize and
     * getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count of 8 sizes the descriptor's element tables and matches the eight addElement
        // calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v1.CurrentRalvoZoInfo", INSTANCE, 8);
        // Each true flag marks the element optional, so input that omits it still decodes. The
        // order of these calls fixes the indexes 0 to 7 used throughout this class.
        serialDescriptor.addElement("reviewId", true);
        serialDescriptor.addElement("reviewingSchoolId", true);
        serialDescriptor.addElement("ralvoZoRecommendation", true);
        serialDescriptor.addElement("ralvoZoTheoryRate", true);
        serialDescriptor.addElement("ralvoZoPracticeRate", true);
        serialDescriptor.addElement("ralvoZoAdministrationRate", true);
        serialDescriptor.addElement("ralvoZoText", true);
        serialDescriptor.addElement("educationCost", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Every decoder call below resolves element indexes against this same descriptor.
        SerialDescriptor descriptor = CurrentRalvoZoInfoSerializer.descriptor;
        // Opens the structure; all element reads go through this composite decoder, which is
        // closed with endStructure once the loop ends.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Loop flag that stays 1 until the decoder reports that no elements remain.
        int versionSafetyLoop = 1;
        // One bit per element that was present in the input.
        int bitMask = 0;
        // Each local starts as null, so an element absent from the input stays null. If an element
        // appears again, its current value is passed back to the decoder as the previous value.
        Integer reviewId = null;
        Integer reviewingSchoolId = null;
        Boolean ralvoZoRecommendation = null;
        Integer ralvoZoTheoryRate = null;
        Integer ralvoZoPracticeRate = null;
        Integer ralvoZoAdministrationRate = null;
        String ralvoZoText = null;
        Integer educationCost = null;
        // Repeats once per element present in the input; an empty structure ends on the first
        // pass.
        while (versionSafetyLoop != 0) {
            // Gives the index of the next element present, or -1 when none remain; elements can
            // arrive in any order.
            int inputField = input.decodeElementIndex(descriptor);
            switch (inputField) {
                // -1 clears the flag, and continue re-tests the loop condition, which then exits.
                case -1:
                    versionSafetyLoop = 0;
                    continue;
                case 0:
                    // Reads a nullable Int for element 0. An explicit null in the input gives null
                    // here and still sets the presence bit.
                    reviewId = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, reviewId);
                    // Bit n stands for element n; for example, element 3 sets 0x8 and element 7
                    // sets 0x80, so an input holding all eight elements leaves the mask at 0xFF.
                    bitMask |= 1;
                    continue;
                case 1:
                    reviewingSchoolId = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, reviewingSchoolId);
                    bitMask |= 2;
                    continue;
                case 2:
                    // Element 2 is the only Boolean, so it uses BooleanSerializer instead of
                    // IntSerializer.
                    ralvoZoRecommendation = (Boolean) input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, ralvoZoRecommendation);
                    bitMask |= 4;
                    continue;
                case 3:
                    ralvoZoTheoryRate = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, ralvoZoTheoryRate);
                    bitMask |= 0x8;
                    continue;
                case 4:
                    ralvoZoPracticeRate = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, ralvoZoPracticeRate);
                    bitMask |= 0x10;
                    continue;
                case 5:
                    ralvoZoAdministrationRate = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, ralvoZoAdministrationRate);
                    bitMask |= 0x20;
                    continue;
                case 6:
                    // Element 6 is the only String element.
                    ralvoZoText = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, ralvoZoText);
                    bitMask |= 0x40;
                    continue;
                case 7:
                    educationCost = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, educationCost);
                    bitMask |= 0x80;
                    continue;
                // Any index outside 0 to 7 aborts decoding with UnknownFieldException carrying
                // that index.
                default:
                    throw new UnknownFieldException(inputField);
            }
        }
        // Pairs with beginStructure above; it runs before the object is built.
        input.endStructure(descriptor);
        // Built with the no-argument constructor and filled field by field, since every field is
        // public and mutable.
        CurrentRalvoZoInfo result = new CurrentRalvoZoInfo();
        // A clear bit means the element was missing, which gives null, the value the local already
        // holds. For example, a mask of 0x05 takes reviewId and ralvoZoRecommendation from the
        // input and leaves the other six fields null.
        if ((bitMask & 1) == 0) {
            result.reviewId = null;
        } else {
            result.reviewId = reviewId;
        }
        if ((bitMask & 2) == 0) {
            result.reviewingSchoolId = null;
        } else {
            result.reviewingSchoolId = reviewingSchoolId;
        }
        if ((bitMask & 4) == 0) {
            result.ralvoZoRecommendation = null;
        } else {
            result.ralvoZoRecommendation = ralvoZoRecommendation;
        }
        if ((bitMask & 0x8) == 0) {
            result.ralvoZoTheoryRate = null;
        } else {
            result.ralvoZoTheoryRate = ralvoZoTheoryRate;
        }
        if ((bitMask & 0x10) == 0) {
            result.ralvoZoPracticeRate = null;
        } else {
            result.ralvoZoPracticeRate = ralvoZoPracticeRate;
        }
        if ((bitMask & 0x20) == 0) {
            result.ralvoZoAdministrationRate = null;
        } else {
            result.ralvoZoAdministrationRate = ralvoZoAdministrationRate;
        }
        if ((bitMask & 0x40) == 0) {
            result.ralvoZoText = null;
        } else {
            result.ralvoZoText = ralvoZoText;
        }
        // Both branches of this last test return the same object, with all eight fields assigned.
        if ((bitMask & 0x80) == 0) {
            result.educationCost = null;
            return result;
        }
        result.educationCost = educationCost;
        return result;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // Casts the untyped argument; anything other than a CurrentRalvoZoInfo causes a
        // ClassCastException here.
        CurrentRalvoZoInfo value = (CurrentRalvoZoInfo) o;
        // Each field is read once into a local before the structure is opened.
        Integer educationCost = value.educationCost;
        String ralvoZoText = value.ralvoZoText;
        Integer ralvoZoAdministrationRate = value.ralvoZoAdministrationRate;
        Integer ralvoZoPracticeRate = value.ralvoZoPracticeRate;
        Integer ralvoZoTheoryRate = value.ralvoZoTheoryRate;
        Boolean ralvoZoRecommendation = value.ralvoZoRecommendation;
        Integer reviewingSchoolId = value.reviewingSchoolId;
        Integer reviewId = value.reviewId;
        SerialDescriptor descriptor = CurrentRalvoZoInfoSerializer.descriptor;
        // Every element write goes through this composite encoder until endStructure.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Writes element 0 when it is non-null, or when the format asks for optional elements even
        // at their default. Otherwise a null reviewId is left out, and decoding restores it as
        // null. The same rule repeats for indexes 1 to 7.
        if (output.shouldEncodeElementDefault(descriptor, 0) || reviewId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, reviewId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || reviewingSchoolId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, reviewingSchoolId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || ralvoZoRecommendation != null) {
            // The Boolean element uses BooleanSerializer, matching the decoder's choice for index
            // 2.
            output.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, ralvoZoRecommendation);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || ralvoZoTheoryRate != null) {
            output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, ralvoZoTheoryRate);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || ralvoZoPracticeRate != null) {
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, ralvoZoPracticeRate);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || ralvoZoAdministrationRate != null) {
            output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, ralvoZoAdministrationRate);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || ralvoZoText != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, ralvoZoText);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || educationCost != null) {
            output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, educationCost);
        }
        // Closes the structure opened above, after all element writes.
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Shared by the six Int elements, so it is fetched once.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Nullable wrappers in index order, matching the decode and encode calls: Int, Int,
        // Boolean, three Ints, String, Int.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the one descriptor built in the static block, every time.
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the interface default; CurrentRalvoZoInfo takes no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
