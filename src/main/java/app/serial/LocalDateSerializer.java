package app.serial;

import fr.m_2;

import java.time.LocalDate;

import jq.i;

import kotlinx.serialization.SerializationException;

import app.codec.KSerializer;

import ur.ClassSerialDescriptorBuilder;
import ur.SerialDescriptor;
import ur.SerialDescriptorImpl;
import ur.j;

import vr.CompositeDecoder;
import vr.CompositeEncoder;
import vr.Decoder;
import vr.Encoder;

import wr.IntSerializer;
import wr.PrimitiveSerialDescriptor;

/**
 * Encodes a LocalDate as a three-int structure of year, month and day of month, in that element
 * order, so element indices 0, 1 and 2 must stay in step with serialize and deserialize.
 */
public final class LocalDateSerializer implements KSerializer {
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    public static final SerialDescriptorImpl descriptor;

    static {
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        // The serial name is a fixed literal, so this guard is expected never to fire.
        if (m_2.f0("java.time.LocalDate")) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("java.time.LocalDate");
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        PrimitiveSerialDescriptor intDescriptor = IntSerializer.descriptor;
        builder.element("year", intDescriptor);
        builder.element("month", intDescriptor);
        builder.element("day_of_month", intDescriptor);
        // The element count comes from the builder, giving 3 here; adding an element means adding
        // a case in deserialize and an encode call in serialize.
        descriptor = new SerialDescriptorImpl("java.time.LocalDate", j.h, builder.b.size(), i.l0(typeParameters), builder);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        Integer year = null;
        Integer month = null;
        Integer dayOfMonth = null;
        // Elements may arrive in any order and loop until -1; a repeated index overwrites the
        // earlier value.
        while (true) {
            int i = decoder2.decodeElementIndex(desc);
            if (i == -1)
                break;
            switch (i) {
                case 0 -> year = decoder2.decodeIntElement(desc, 0);
                case 1 -> month = decoder2.decodeIntElement(desc, 1);
                case 2 -> dayOfMonth = decoder2.decodeIntElement(desc, 2);
                // Any index outside 0..2 aborts decoding rather than being skipped.
                default -> throw new SerializationException("Unexpected index " + i);
            }
        }
        decoder2.endStructure(desc);
        // Each field is required; an absent one fails here instead of defaulting.
        if (year == null) {
            throw new SerializationException("Year not found");
        }
        if (month == null) {
            throw new SerializationException("Month not found");
        }
        if (dayOfMonth == null) {
            throw new SerializationException("Day of month not found");
        }
        // LocalDate.of throws DateTimeException for out-of-range parts, such as month 13 or
        // 2023-02-30, so bad input fails after the structure is fully read.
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
        encoder2.encodeIntElement(0, date.getYear(), desc);
        // Month is written as 1..12, the value LocalDate.of expects back.
        encoder2.encodeIntElement(1, date.getMonth().getValue(), desc);
        encoder2.encodeIntElement(2, date.getDayOfMonth(), desc);
        encoder2.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
