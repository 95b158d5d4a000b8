/*
 * Reads and writes RalvoZoResponseResult as a one-element structure whose only element, review, is
 * delegated to RalvoZoResponseSerializer. deserialize loops over element indexes until the decoder
 * signals the end, collects the review and a presence flag, and leaves the RalvoZoResponseResult
 * constructor to reject input that lacks it. serialize always writes the review element.
 */
package app.review.api;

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

public final class RalvoZoResponseResultSerializer implements GeneratedSerializer
{
    public static final RalvoZoResponseResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * The descriptor is built once with one required element; INSTANCE is assigned first because
     * the descriptor constructor receives it.
     */
    static
    {
        INSTANCE = new RalvoZoResponseResultSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.review.api.RalvoZoResponseResult", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("review", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor descriptor = RalvoZoResponseResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        RalvoZoResponse review = null;
        int reading = 1;
        int flags = 0;
        while (reading != 0)
        {
            // A return of -1 ends the loop; index 0 is the review, and any other index throws
            // UnknownFieldException.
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
                    // The previous review is passed along so the nested serializer gets any value
                    // already decoded; flags becomes 1 to mark presence.
                    review = (RalvoZoResponse)composite.decodeSerializableElement(descriptor, 0, RalvoZoResponseSerializer.INSTANCE, review);
                    flags = 1;
                }
            }
        }
        composite.endStructure(descriptor);
        // If the input had no review, flags stays 0 and the constructor throws a missing-field
        // error.
        return new RalvoZoResponseResult(flags, review);
    }

    @Override
    public final void serialize(Encoder encoder, Object o)
    {
        RalvoZoResponseResult value = (RalvoZoResponseResult)o;
        Intrinsics.e(value, "value");
        SerialDescriptor descriptor = RalvoZoResponseResultSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, RalvoZoResponseSerializer.INSTANCE, value.review);
        composite.endStructure(descriptor);
    }

    @Override // wr.GeneratedSerializer
    public final KSerializer[] childSerializers()
    {
        // Lists the element serializers in descriptor order.
        return new KSerializer[]{RalvoZoResponseSerializer.INSTANCE};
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
