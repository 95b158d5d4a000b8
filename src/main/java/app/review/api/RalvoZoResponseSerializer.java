/*
 * Converts RalvoZoResponse to and from a ten-element structure whose indexes 0 to 9 follow the
 * field order id, schoolId, schoolName, isRecommended, text, url, theoryMark, practiceMark,
 * managementMark, price. The static descriptor, the switch cases in deserialize, the encode calls
 * in serialize and the array from childSerializers all use these same indexes, so reordering one
 * without the others breaks round trips. deserialize gathers values into locals plus a presence
 * bitmask and hands both to the RalvoZoResponse constructor, which throws unless all ten bits are
 * set. text, url and price go through nullable element calls; the rest use primitive or plain
 * string calls.
 */
package app.review.api;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import xq.Intrinsics;

public final class RalvoZoResponseSerializer implements GeneratedSerializer
{
    public static final RalvoZoResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * Every element is added as not optional, which matches the constructor requiring mask 1023;
     * INSTANCE is created before the descriptor because the descriptor constructor takes it.
     */
    static
    {
        INSTANCE = new RalvoZoResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.review.api.RalvoZoResponse", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("schoolId", false);
        pluginGeneratedSerialDescriptor.addElement("schoolName", false);
        pluginGeneratedSerialDescriptor.addElement("isRecommended", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("theoryMark", false);
        pluginGeneratedSerialDescriptor.addElement("practiceMark", false);
        pluginGeneratedSerialDescriptor.addElement("managementMark", false);
        pluginGeneratedSerialDescriptor.addElement("price", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor = RalvoZoResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Locals start at null, 0 or false; such placeholders reach the constructor only when
        // their element was absent, and in that case the constructor throws.
        Integer price = null;
        String text = null;
        String url = null;
        String schoolName = null;
        int reading = 1;
        int flags = 0;
        int id = 0;
        int schoolId = 0;
        boolean isRecommended = false;
        int theoryMark = 0;
        int practiceMark = 0;
        int managementMark = 0;
        // The loop runs until decodeElementIndex returns -1; elements may come in any order, so
        // each case records its own bit instead of relying on position.
        while (reading != 0)
        {
            int index = composite.decodeElementIndex(descriptor);
            switch (index)
            {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = composite.decodeIntElement(descriptor, 0);
                    // Each case sets bit 1 << index; for example, index 6 (theoryMark) sets 64,
                    // and after all ten elements flags is 1023.
                    flags |= 1;
                    continue;
                case 1:
                    schoolId = composite.decodeIntElement(descriptor, 1);
                    flags |= 2;
                    continue;
                case 2:
                    schoolName = composite.decodeStringElement(descriptor, 2);
                    flags |= 4;
                    continue;
                case 3:
                    isRecommended = composite.decodeBooleanElement(descriptor, 3);
                    flags |= 8;
                    continue;
                case 4:
                    // Nullable elements receive the value decoded so far; an encoded null stores
                    // null here but still sets the element's bit, so the field counts as present.
                    text = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, text);
                    flags |= 16;
                    continue;
                case 5:
                    url = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, url);
                    flags |= 32;
                    continue;
                case 6:
                    theoryMark = composite.decodeIntElement(descriptor, 6);
                    flags |= 64;
                    continue;
                case 7:
                    practiceMark = composite.decodeIntElement(descriptor, 7);
                    flags |= 128;
                    continue;
                case 8:
                    managementMark = composite.decodeIntElement(descriptor, 8);
                    flags |= 256;
                    continue;
                case 9:
                    price = (Integer)composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, price);
                    flags |= 512;
                    continue;
                default:
                    // Indexes beyond 9 cannot map to a field and abort decoding.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Completeness is checked here rather than in the loop, by the constructor comparing flags
        // against 1023.
        return new RalvoZoResponse(flags, id, schoolId, schoolName, isRecommended, text, url, theoryMark, practiceMark, managementMark, price);
    }

    @Override
    public final void serialize(Encoder encoder, Object o)
    {
        RalvoZoResponse value = (RalvoZoResponse)o;
        Intrinsics.e(value, "value");
        SerialDescriptor descriptor = RalvoZoResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Writes all ten elements in index order; schoolName goes through the non-nullable string
        // call, while text, url and price go through nullable calls and may be null.
        composite.encodeIntElement(descriptor, 0, value.id);
        composite.encodeIntElement(descriptor, 1, value.schoolId);
        composite.encodeStringElement(descriptor, 2, value.schoolName);
        composite.encodeBooleanElement(descriptor, 3, value.isRecommended);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.text);
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.url);
        composite.encodeIntElement(descriptor, 6, value.theoryMark);
        composite.encodeIntElement(descriptor, 7, value.practiceMark);
        composite.encodeIntElement(descriptor, 8, value.managementMark);
        composite.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, value.price);
        composite.endStructure(descriptor);
    }

    @Override // wr.GeneratedSerializer
    public final KSerializer[] childSerializers()
    {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor index order; positions 4, 5 and 9 are derived from the String
        // and Int serializers and must line up with the nullable calls used in deserialize and
        // serialize.
        KSerializer nullableText = com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer);
        KSerializer nullableUrl = com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer);
        KSerializer nullablePrice = com.facebook.imagepipeline.nativecode.b_2.q(intSerializer);
        return new KSerializer[]{intSerializer, intSerializer, stringSerializer, BooleanSerializer.INSTANCE, nullableText, nullableUrl, intSerializer, intSerializer, intSerializer, nullablePrice};
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
