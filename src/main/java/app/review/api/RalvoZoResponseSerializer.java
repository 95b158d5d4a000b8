package app.review.api;

import kotlinx.serialization.UnknownFieldException;

import app.codec.KSerializer;

import wr.BooleanSerializer;
import wr.GeneratedSerializer;
import wr.IntSerializer;
import wr.PluginGeneratedSerialDescriptor;
import wr.StringSerializer;

import ur.SerialDescriptor;

import vr.CompositeDecoder;
import vr.CompositeEncoder;
import vr.Decoder;
import vr.Encoder;

import xq.Intrinsics;

public final class RalvoZoResponseSerializer implements GeneratedSerializer
{
    public static final RalvoZoResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static
    {
        INSTANCE = new RalvoZoResponseSerializer();
        // Ten elements, all registered as required (the false flag), so their indices 0..9 must
        // match the switch in deserialize and the array in childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.review.api.RalvoZoResponse", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("schoolId", false);
        pluginGeneratedSerialDescriptor.l("schoolName", false);
        pluginGeneratedSerialDescriptor.l("isRecommended", false);
        pluginGeneratedSerialDescriptor.l("text", false);
        pluginGeneratedSerialDescriptor.l("url", false);
        pluginGeneratedSerialDescriptor.l("theoryMark", false);
        pluginGeneratedSerialDescriptor.l("practiceMark", false);
        pluginGeneratedSerialDescriptor.l("managementMark", false);
        pluginGeneratedSerialDescriptor.l("price", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor = RalvoZoResponseSerializer.descriptor;
        // Every field read goes through this composite decoder, which must be closed with c before
        // the object is built.
        CompositeDecoder composite = decoder.d(descriptor);
        Integer price = null;
        String text = null;
        String url = null;
        String schoolName = null;
        int reading = 1;
        // Bit i is set when element i is read; the constructor needs all ten bits, 1023, or it
        // fails.
        int flags = 0;
        int id = 0;
        int schoolId = 0;
        boolean isRecommended = false;
        int theoryMark = 0;
        int practiceMark = 0;
        int managementMark = 0;
        while (reading != 0)
        {
            // Elements may arrive in any order; -1 ends the loop and any index above 9 throws
            // UnknownFieldException.
            int index = composite.r(descriptor);
            switch (index)
            {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = composite.n(descriptor, 0);
                    flags |= 1;
                    continue;
                case 1:
                    schoolId = composite.n(descriptor, 1);
                    flags |= 2;
                    continue;
                case 2:
                    schoolName = composite.m(descriptor, 2);
                    flags |= 4;
                    continue;
                case 3:
                    isRecommended = composite.x(descriptor, 3);
                    flags |= 8;
                    continue;
                case 4:
                    // Nullable element; the previous value is passed in case the same key repeats.
                    text = (String)composite.q(descriptor, 4, StringSerializer.a, text);
                    flags |= 16;
                    continue;
                case 5:
                    url = (String)composite.q(descriptor, 5, StringSerializer.a, url);
                    flags |= 32;
                    continue;
                case 6:
                    theoryMark = composite.n(descriptor, 6);
                    flags |= 64;
                    continue;
                case 7:
                    practiceMark = composite.n(descriptor, 7);
                    flags |= 128;
                    continue;
                case 8:
                    managementMark = composite.n(descriptor, 8);
                    flags |= 256;
                    continue;
                case 9:
                    // Price is nullable, so a JSON null keeps it null rather than zero.
                    price = (Integer)composite.q(descriptor, 9, IntSerializer.a, price);
                    flags |= 512;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.c(descriptor);
        // The flags word goes first so the constructor can reject any object with a required field
        // absent.
        return new RalvoZoResponse(flags, id, schoolId, schoolName, isRecommended, text, url, theoryMark, practiceMark, managementMark, price);
    }

    @Override
    public final void serialize(Encoder encoder, Object o)
    {
        RalvoZoResponse value = (RalvoZoResponse)o;
        // Rejects a null value before anything is written.
        Intrinsics.e(value, "value");
        SerialDescriptor descriptor = RalvoZoResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.d(descriptor);
        composite.e(0, value.id, descriptor);
        composite.e(1, value.schoolId, descriptor);
        composite.q(descriptor, 2, value.schoolName);
        composite.B(descriptor, 3, value.isRecommended);
        StringSerializer stringSerializer = StringSerializer.a;
        // Written through the nullable-aware call so a null text or url is encoded as null.
        composite.h(descriptor, 4, stringSerializer, value.text);
        composite.h(descriptor, 5, stringSerializer, value.url);
        composite.e(6, value.theoryMark, descriptor);
        composite.e(7, value.practiceMark, descriptor);
        composite.e(8, value.managementMark, descriptor);
        composite.h(descriptor, 9, IntSerializer.a, value.price);
        composite.c(descriptor);
    }

    @Override // wr.GeneratedSerializer
    public final KSerializer[] childSerializers()
    {
        IntSerializer intSerializer = IntSerializer.a;
        StringSerializer stringSerializer = StringSerializer.a;
        // Wraps the string serializer so it accepts null; the same is done for url and price,
        // matching the nullable fields.
        KSerializer nullableText = com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer);
        KSerializer nullableUrl = com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer);
        KSerializer nullablePrice = com.facebook.imagepipeline.nativecode.b_2.q(intSerializer);
        // Order must follow descriptor indices 0..9.
        return new KSerializer[]{intSerializer, intSerializer, stringSerializer, BooleanSerializer.a, nullableText, nullableUrl, intSerializer, intSerializer, intSerializer, nullablePrice};
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }
}
