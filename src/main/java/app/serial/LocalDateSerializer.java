/*
 * Converts java.time.LocalDate to and from a kotlinx.serialization structure of three int
 * elements: year, month and day of month. One shared descriptor, built once in the static block,
 * fixes the element names and their indices 0, 1 and 2. serialize writes the elements by those
 * indices and deserialize maps them back, so both must stay in step with the descriptor's element
 * order.
 */
package app.serial;

import fr.m_2;

import java.time.LocalDate;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;

public final class LocalDateSerializer implements KSerializer {
    /**
     * Shared singleton; the class holds no per-instance state.
     */
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    public static final SerialDescriptor descriptor;

    static {
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        if (m_2.f0("java.time.LocalDate")) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        SerialDescriptor intDescriptor = IntSerializer.INSTANCE.getDescriptor();
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("java.time.LocalDate", typeParameters, builder -> {
            // The element order here defines the indices 0, 1 and 2 used by serialize and
            // deserialize, and the false argument marks each element as required.
            builder.element("year", intDescriptor, CollectionsKt.emptyList(), false);
            builder.element("month", intDescriptor, CollectionsKt.emptyList(), false);
            builder.element("day_of_month", intDescriptor, CollectionsKt.emptyList(), false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        Integer year = null;
        Integer month = null;
        Integer dayOfMonth = null;
        // Elements are read in whatever order the decoder yields them. A repeated index overwrites
        // the earlier value, and -1 ends the loop.
        while (true) {
            int i = decoder2.decodeElementIndex(desc);
            if (i == -1)
                break;
            switch (i) {
                case 0 -> year = decoder2.decodeIntElement(desc, 0);
                case 1 -> month = decoder2.decodeIntElement(desc, 1);
                case 2 -> dayOfMonth = decoder2.decodeIntElement(desc, 2);
                default -> throw new SerializationException("Unexpected index " + i);
            }
        }
        decoder2.endStructure(desc);
        // All three values start unset, so these null checks catch any element absent from the
        // input.
        if (year == null) {
            throw new SerializationException("Year not found");
        }
        if (month == null) {
            throw new SerializationException("Month not found");
        }
        if (dayOfMonth == null) {
            throw new SerializationException("Day of month not found");
        }
        // LocalDate.of still rejects out-of-range values, such as month 13, with a
        // DateTimeException.
        return LocalDate.of(
                year.intValue(),
                month.intValue(),
                dayOfMonth.intValue()
        );
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LocalDate date = (LocalDate) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder encoder2 = encoder.beginStructure(desc);
        encoder2.encodeIntElement(desc, 0, date.getYear());
        // getMonth().getValue() writes the month as a number from 1 to 12, the same form
        // LocalDate.of accepts on the way back.
        encoder2.encodeIntElement(desc, 1, date.getMonth().getValue());
        encoder2.encodeIntElement(desc, 2, date.getDayOfMonth());
        encoder2.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
