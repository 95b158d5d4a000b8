/*
 * Converts RalvoZo to and from a kotlinx serialization format as a structure of ten optional,
 * nullable elements. serialize walks the elements in index order and leaves out a null one unless
 * the encoder asks for defaults. deserialize takes elements in whatever order the decoder yields
 * them and records arrivals in a bit mask. It then fills a blank RalvoZo from that mask. The
 * descriptor built in the static block supplies the element names and optional flags that both
 * directions rely on.
 */
package app.reviews;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import xq.Intrinsics;

/**
 * Serializer for RalvoZo with ten optional nullable elements; the element indices 0 to 9 must
 * agree across childSerializers, serialize, deserialize and the descriptor.
 */
public final class RalvoZoSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block, so it is already set when that block passes it into the
     * descriptor.
     */
    public static final RalvoZoSerializer INSTANCE = new RalvoZoSerializer();
    /**
     * Assigned once in the static block and shared by every serialize and deserialize call.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in index order: int, int, string, boolean, string, string,
        // then four ints. These types must match those used in serialize and deserialize.
        return new KSerializer[]{com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(BooleanSerializer.INSTANCE), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), com.facebook.imagepipeline.nativecode.b_2.q(intSerializer), com.facebook.imagepipeline.nativecode.b_2.q(intSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A non-RalvoZo argument fails at the cast; a null one passes the cast and is then
        // rejected by the null check.
        RalvoZo ralvoZo = (RalvoZo) obj;
        Intrinsics.checkNotNullParameter(ralvoZo, "value");
        String url = ralvoZo.url;
        String schoolName = ralvoZo.schoolName;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element write goes through this composite encoder, which must be closed with
        // endStructure at the end.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // An element is written when it is non-null or when shouldEncodeElementDefault asks for
        // defaults; otherwise the null field is left out, and since each element is optional,
        // reading falls back to null. Example: with defaults off and only price set, only element
        // 9 is emitted.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || ralvoZo.id != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, ralvoZo.id);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || ralvoZo.schoolId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, ralvoZo.schoolId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || schoolName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, schoolName);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || ralvoZo.isRecommended != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, ralvoZo.isRecommended);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || ralvoZo.text != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, ralvoZo.text);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || url != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, url);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || ralvoZo.theoryMark != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, ralvoZo.theoryMark);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || ralvoZo.practiceMark != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, ralvoZo.practiceMark);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || ralvoZo.managementMark != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, ralvoZo.managementMark);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || ralvoZo.price != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, ralvoZo.price);
        }
        // Closes the structure opened above; it must run after the last element.
        composite.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String decodedSchoolName;
        String decodedText;
        SerialDescriptor serialDescriptor = descriptor;
        // Opened with the same descriptor serialize uses, so element names map to the same indices
        // in both directions.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Each local starts null, which is also the value its field ends with when the element
        // never arrives.
        Integer id = null;
        String schoolName = null;
        Integer schoolId = null;
        Boolean isRecommended = null;
        String text = null;
        String url = null;
        Integer theoryMark = null;
        Integer practiceMark = null;
        Integer managementMark = null;
        Integer price = null;
        boolean reading = true;
        // bit n is set once element n has been read
        int readMask = 0;
        // Runs until the decoder returns -1, meaning no more elements; every other index reads one
        // element.
        while (reading) {
            // Indices follow the descriptor's element order, so for a keyed format the key "url"
            // yields 5.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, and the decoded result,
                    // possibly null, becomes the new local.
                    id = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
                    readMask |= 1;
                    break;
                case 1:
                    schoolId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, schoolId);
                    readMask |= 2;
                    break;
                case 2:
                    schoolName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, schoolName);
                    readMask |= 4;
                    break;
                case 3:
                    isRecommended = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, isRecommended);
                    readMask |= 8;
                    break;
                case 4:
                    text = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, text);
                    readMask |= 16;
                    break;
                case 5:
                    url = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, url);
                    readMask |= 32;
                    break;
                case 6:
                    theoryMark = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, theoryMark);
                    readMask |= 64;
                    break;
                case 7:
                    practiceMark = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, practiceMark);
                    readMask |= 128;
                    break;
                case 8:
                    managementMark = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, managementMark);
                    readMask |= 256;
                    break;
                case 9:
                    price = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, price);
                    readMask |= 512;
                    break;
                // Any index outside 0 to 9, other than -1, aborts decoding with
                // UnknownFieldException carrying that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Ends the structure only after all elements are consumed and before the object is built.
        composite.endStructure(serialDescriptor);
        // Created blank and then filled field by field from the mask. Example: input holding only
        // text and price gives readMask 16 + 512 = 528, so text and price are copied and the other
        // eight fields are set to null.
        RalvoZo ralvoZo = new RalvoZo();
        // Each check copies its local when the mask bit is set and assigns null otherwise; because
        // unread locals are still null, an absent element and an explicit null both end as null.
        if ((readMask & 1) == 0) {
            // decodedSchoolName and decodedText only carry schoolName and text forward to their
            // own checks below; both branches set them the same way.
            decodedSchoolName = schoolName;
            ralvoZo.id = null;
        } else {
            decodedSchoolName = schoolName;
            ralvoZo.id = id;
        }
        if ((readMask & 2) == 0) {
            decodedText = text;
            ralvoZo.schoolId = null;
        } else {
            decodedText = text;
            ralvoZo.schoolId = schoolId;
        }
        if ((readMask & 4) == 0) {
            ralvoZo.schoolName = null;
        } else {
            ralvoZo.schoolName = decodedSchoolName;
        }
        if ((readMask & 8) == 0) {
            ralvoZo.isRecommended = null;
        } else {
            ralvoZo.isRecommended = isRecommended;
        }
        if ((readMask & 16) == 0) {
            ralvoZo.text = null;
        } else {
            ralvoZo.text = decodedText;
        }
        if ((readMask & 32) == 0) {
            ralvoZo.url = null;
        } else {
            ralvoZo.url = url;
        }
        if ((readMask & 64) == 0) {
            ralvoZo.theoryMark = null;
        } else {
            ralvoZo.theoryMark = theoryMark;
        }
        if ((readMask & 128) == 0) {
            ralvoZo.practiceMark = null;
        } else {
            ralvoZo.practiceMark = practiceMark;
        }
        if ((readMask & 256) == 0) {
            ralvoZo.managementMark = null;
        } else {
            ralvoZo.managementMark = managementMark;
        }
        if ((readMask & 512) == 0) {
            ralvoZo.price = null;
        } else {
            ralvoZo.price = price;
        }
        return ralvoZo;
    }

    static {
        // Ten-element descriptor; the serial name given here identifies the type to formats that
        // record it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.review.data.model.RalvoZo", INSTANCE, 10);
        // The order of addElement calls fixes indices 0 to 9, and the true flag marks each element
        // optional, which is why input missing any of them is accepted. Renaming an element
        // changes the key expected in encoded data.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("schoolId", true);
        pluginGeneratedSerialDescriptor.addElement("schoolName", true);
        pluginGeneratedSerialDescriptor.addElement("isRecommended", true);
        pluginGeneratedSerialDescriptor.addElement("text", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("theoryMark", true);
        pluginGeneratedSerialDescriptor.addElement("practiceMark", true);
        pluginGeneratedSerialDescriptor.addElement("managementMark", true);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Delegates to the interface's default implementation; RalvoZo declares no type parameters.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
