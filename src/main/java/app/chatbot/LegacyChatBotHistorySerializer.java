/*
 * Reads and writes LegacyChatBotHistory as a structure with an optional message list at index 0
 * and a required state string at index 1. Both directions share the descriptor built in the static
 * block and the list serializer kept in LegacyChatBotHistory.childSerializers. Decoding gathers
 * fields into a seen mask and leaves defaults and missing-field errors to the history constructor.
 * Encoding omits the list when it equals the empty default, and decoding restores that default.
 */
package app.chatbot;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LegacyChatBotHistorySerializer implements GeneratedSerializer {
    public static final LegacyChatBotHistorySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LegacyChatBotHistorySerializer serializer = new LegacyChatBotHistorySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v3.LegacyChatBotHistory", serializer, 2);
        // Marking messages optional (true) is what allows it to be omitted and defaulted;
        // stateMessage is not optional.
        pluginGeneratedSerialDescriptor.addElement("messages", true);
        pluginGeneratedSerialDescriptor.addElement("stateMessage", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String str;
        List list;
        int i2;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        // Taking the list serializer from the shared array keeps decoding, encoding and
        // childSerializers on the same instance.
        KSerializer[] childSerializers = LegacyChatBotHistory.childSerializers;
        String str2 = null;
        boolean z = true;
        int i3 = 0;
        List list2 = null;
        while (z) {
            // Bit 0 marks messages and bit 1 marks stateMessage. For example, input with only
            // stateMessage gives mask 2, which the constructor accepts with an empty list.
            int r = d.decodeElementIndex(descriptor2);
            if (r == -1) {
                z = false;
            }
            else if (r == 0) {
                list2 = (List)d.decodeSerializableElement(descriptor2, 0, childSerializers[0], list2);
                i3 |= 1;
            }
            else if (r == 1) {
                str2 = d.decodeStringElement(descriptor2, 1);
                i3 |= 2;
            }
            else {
                throw new UnknownFieldException(r);
            }
        }
        str = str2;
        list = list2;
        i2 = i3;
        d.endStructure(descriptor2);
        return new LegacyChatBotHistory(str, i2, list);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LegacyChatBotHistory legacyChatBotHistory = (LegacyChatBotHistory)obj;
        List messages = legacyChatBotHistory.messages;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder d = encoder.beginStructure(descriptor2);
        KSerializer[] childSerializers = LegacyChatBotHistory.childSerializers;
        // The optional list is written only when it differs from its default or defaults are encoded.
        if (d.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(messages, EmptyList.INSTANCE)) {
            d.encodeSerializableElement(descriptor2, 0, childSerializers[0], messages);
        }
        // The state string is always written, since decoding requires it.
        d.encodeStringElement(descriptor2, 1, legacyChatBotHistory.stateMessage);
        d.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Pairs the stored list serializer with a string serializer for the state, in element
        // order.
        return new KSerializer[]{LegacyChatBotHistory.childSerializers[0], StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
