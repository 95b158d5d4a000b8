/*
 * Converts School to and from kotlinx.serialization structures as three required elements: index 0
 * is id, 1 is name and 2 is cityId. The static descriptor names those elements and is shared by
 * deserialize, serialize and childSerializers, so all three must use the same indices.
 * Deserializing collects elements in any order into a bit mask, and School's serializer
 * constructor checks that every element arrived.
 */
package school.data;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * @see School
 */
public final class SchoolSerializer implements GeneratedSerializer {
    public static final SchoolSerializer INSTANCE = new SchoolSerializer();

    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.mibevia.pdd.android.app.school.data.School", INSTANCE, 3);
        // Passing false marks each element as required; the 3 given above must equal the number of
        // addElement calls.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("cityId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = getDescriptor();

        final CompositeDecoder input = decoder.beginStructure(descriptor);

        // bit mask of the elements that were read
        int seen = 0;
        int id = 0;
        String name = null;
        int cityId = 0;

        boolean notFinished = true;
        int subIndex;
        while (notFinished) {
            // Elements may arrive in any order; DECODE_DONE signals the end of the structure.
            subIndex = input.decodeElementIndex(descriptor);
            switch (subIndex) {
                case CompositeDecoder.DECODE_DONE:
                    notFinished = false;
                    break;
                case 0:
                    id = input.decodeIntElement(descriptor, 0);
                    // Bits 1, 2 and 4 record which indices arrived; a repeated element overwrites
                    // its value and sets the same bit again.
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    cityId = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    // An index above 2 is an element the descriptor does not define.
                    throw new UnknownFieldException(subIndex);
            }
        }

        input.endStructure(descriptor);
        // If only id and cityId were read, seen is 5 and the constructor reports name as missing.
        return new School(name, seen, id, cityId);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        final School value = (School) obj;
        final SerialDescriptor descriptor = getDescriptor();

        final CompositeEncoder output = encoder.beginStructure(descriptor);

        // Each element is written with its descriptor index, which lets the decoder's switch map
        // it back.
        output.encodeIntElement(descriptor, 0, value.id);
        output.encodeStringElement(descriptor, 1, value.name);
        output.encodeIntElement(descriptor, 2, value.cityId);

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the element indices 0, 1 and 2.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SchoolSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
