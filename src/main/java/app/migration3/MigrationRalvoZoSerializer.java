/*
 * Reads and writes MigrationRalvoZo as a ten-element structure for kotlinx.serialization. The
 * static block builds the single instance and its descriptor. The descriptor's element order, id
 * first and price last, fixes three things: the indices used in deserialize, serialize and
 * childSerializers, and the bit positions in the model's mask constructor. Decoding accepts
 * elements in any order and records each one it sees in a bit mask, then hands the values and the
 * mask to that constructor. Encoding skips null fields unless the encoder asks for defaults.
 */
package app.migration3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import xq.j;

public final class MigrationRalvoZoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, also handed out by MigrationRalvoZoCompanion.serializer().
     */
    public static final MigrationRalvoZoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist first because the descriptor constructor takes it as an
        // argument.
        var serializer = new MigrationRalvoZoSerializer();
        instance = serializer;
        // The element count of 10 must match the number of addElement calls below.
        var generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v1.MigrationRalvoZo", serializer, 10);
        // The second argument marks each element as optional, so input may leave out any of them
        // and the field then stays null.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("schoolId", true);
        generatedDescriptor.addElement("schoolName", true);
        generatedDescriptor.addElement("isRecommended", true);
        generatedDescriptor.addElement("text", true);
        generatedDescriptor.addElement("url", true);
        generatedDescriptor.addElement("theoryMark", true);
        generatedDescriptor.addElement("practiceMark", true);
        generatedDescriptor.addElement("managementMark", true);
        generatedDescriptor.addElement("price", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Loops until decodeElementIndex returns -1, which marks the end of the structure; each
        // known index decodes one nullable value and sets its bit in seenMask.
        var descriptor = getDescriptor();
        var input = decoder.beginStructure(descriptor);
        // Starts empty, so input with no keys yields a value whose ten fields are all null.
        int seenMask = 0;
        Integer id = null;
        Integer schoolId = null;
        String schoolName = null;
        Boolean isRecommended = null;
        String text = null;
        String url = null;
        Integer theoryMark = null;
        Integer practiceMark = null;
        Integer managementMark = null;
        Integer price = null;
        boolean eof = false;
        while (!eof) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    eof = true;
                    break;
                case 0:
                    // The current value is passed in as the previous one; if a key appears twice
                    // it is decoded again and its bit is simply set again.
                    id = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
                    seenMask |= 1;
                    break;
                case 1:
                    schoolId = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, schoolId);
                    seenMask |= 1 << 1;
                    break;
                case 2:
                    schoolName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, schoolName);
                    seenMask |= 1 << 2;
                    break;
                case 3:
                    isRecommended = (Boolean) input.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isRecommended);
                    seenMask |= 1 << 3;
                    break;
                case 4:
                    text = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, text);
                    seenMask |= 1 << 4;
                    break;
                case 5:
                    url = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, url);
                    seenMask |= 1 << 5;
                    break;
                case 6:
                    theoryMark = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, theoryMark);
                    seenMask |= 1 << 6;
                    break;
                case 7:
                    practiceMark = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, practiceMark);
                    seenMask |= 1 << 7;
                    break;
                case 8:
                    managementMark = (Integer) input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, managementMark);
                    seenMask |= 1 << 8;
                    break;
                case 9:
                    price = (Integer) input.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, price);
                    seenMask |= 1 << 9;
                    break;
                // An index outside 0..9 stops decoding with UnknownFieldException carrying that
                // index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure after the loop and before the result is built, pairing with
        // beginStructure above.
        input.endStructure(descriptor);
        return new MigrationRalvoZo(seenMask, id, schoolId, schoolName, isRecommended, text, url, theoryMark, practiceMark, managementMark, price);
    }

    @Override
    public void serialize(Encoder encoder, Object objectValue) {
        // The cast means an argument of any other type fails with ClassCastException before
        // anything is written.
        var value = (MigrationRalvoZo) objectValue;
        j.e(value, "value");
        var descriptor = getDescriptor();
        var output = encoder.beginStructure(descriptor);
        // A field is written when the encoder wants defaults for that element or the value is
        // non-null. Example: with only id = 7 set and defaults not requested, element 0 alone is
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null)
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.id);
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.schoolId != null)
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.schoolId);
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.schoolName != null)
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.schoolName);
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.isRecommended != null)
            output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, value.isRecommended);
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.text != null)
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.text);
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.url != null)
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.url);
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.theoryMark != null)
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.theoryMark);
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.practiceMark != null)
            output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value.practiceMark);
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.managementMark != null)
            output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, value.managementMark);
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.price != null)
            output.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, value.price);
        // Closes the structure opened by beginStructure once all ten elements have been
        // considered.
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the library's default answer is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
