/*
 * Reads and writes SchoolReviewsResponseResult as a one-element structure with an optional reviews
 * list. Decoding collects the list through the shared SchoolReviewsResponseResult.childSerializers
 * entry and passes a presence flag to the constructor, which supplies an empty list when the
 * element was absent. Encoding may leave the list out when it is the empty default, and a decoder
 * then restores that default through the constructor.
 */
package app.review.api;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import xq.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class SchoolReviewsResponseResultSerializer implements GeneratedSerializer
{
    public static final SchoolReviewsResponseResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static
    {
        INSTANCE = new SchoolReviewsResponseResultSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.review.api.SchoolReviewsResponseResult", INSTANCE, 1);
        // true marks the element optional, so decoders accept input without reviews instead of
        // raising a missing-field error.
        pluginGeneratedSerialDescriptor.addElement("reviews", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor = SchoolReviewsResponseResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Uses the array owned by SchoolReviewsResponseResult, so the list serializer is not
        // rebuilt on each call.
        KSerializer[] childSerializers = SchoolReviewsResponseResult.childSerializers;
        int reading = 1;
        int flags = 0;
        List reviews = null;
        while (reading != 0)
        {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1)
            {
                reading = 0;
            }
            else
            {
                if (index != 0)
                {
                    throw new UnknownFieldException(index);
                }
                else
                {
                    // The earlier list is passed as the previous value; flags becomes 1 so the
                    // constructor keeps this list instead of the default.
                    reviews = (List)composite.decodeSerializableElement(descriptor, 0, childSerializers[0], reviews);
                    flags = 1;
                }
            }
        }
        composite.endStructure(descriptor);
        // With no reviews element, flags is 0 and reviews is null, and the constructor replaces
        // the null with EmptyList.INSTANCE.
        return new SchoolReviewsResponseResult(flags, reviews);
    }

    @Override
    public final void serialize(Encoder encoder, Object o)
    {
        SchoolReviewsResponseResult value = (SchoolReviewsResponseResult)o;
        Intrinsics.e(value, "value");
        List reviews = value.reviews;
        SerialDescriptor descriptor = SchoolReviewsResponseResultSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        KSerializer[] childSerializers = SchoolReviewsResponseResult.childSerializers;
        // When the format does not ask for default values to be written and the check of reviews
        // against EmptyList.INSTANCE passes, encodeElement turns false and the element is skipped;
        // otherwise the list is written.
        boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(descriptor, 0);
        boolean encodeElement = true;
        if (!shouldEncodeElementDefault && Intrinsics.a(reviews, EmptyList.INSTANCE))
        {
            encodeElement = false;
        }
        if (encodeElement)
        {
            composite.encodeSerializableElement(descriptor, 0, childSerializers[0], reviews);
        }
        composite.endStructure(descriptor);
    }

    @Override // wr.GeneratedSerializer
    public final KSerializer[] childSerializers()
    {
        return new KSerializer[]{SchoolReviewsResponseResult.childSerializers[0]};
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
