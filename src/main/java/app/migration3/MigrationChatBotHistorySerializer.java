/*
 * Serializes MigrationChatBotHistory with a three-element descriptor: two nullable strings and a
 * message list. deserialize loops over the element indexes the decoder reports, stores each value
 * in a local and sets its bit. It then passes the mask to the history's mask-taking constructor,
 * which supplies defaults for missing elements. serialize skips elements still at their defaults
 * unless the format asks for them. Both directions take the list serializer from
 * MigrationChatBotHistory.childSerializers, so they use the same one.
 */
package app.migration3;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MigrationChatBotHistorySerializer implements GeneratedSerializer {
    public static final MigrationChatBotHistorySerializer INSTANCE = new MigrationChatBotHistorySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 3 matches the three elements added below. All three are optional, so an
        // empty input decodes to a history with null strings and no messages.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.migration.v1.MigrationChatBotHistory", INSTANCE, 3);
        serialDescriptor.addElement("stateControls", true);
        serialDescriptor.addElement("stateMessage", true);
        serialDescriptor.addElement("messages", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MigrationChatBotHistorySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Index 2 of this shared array holds the ArrayListSerializer for MigrationHistoryMessage
        // entries.
        KSerializer[] childSerializers = MigrationChatBotHistory.childSerializers;
        String stateControls = null;
        int versionSafetyLoop = 1;
        // One bit per element that was present in the input.
        int bitMask = 0;
        String stateMessage = null;
        List messages = null;
        while (versionSafetyLoop != 0) {
            int inputField = input.decodeElementIndex(descriptor);
            // Nested tests dispatch on the index: 0 is stateControls, 1 is stateMessage and 2 is
            // messages. Any other value throws UnknownFieldException, and -1 clears the loop flag.
            if (inputField != -1) {
                if (inputField != 0) {
                    if (inputField != 1) {
                        if (inputField != 2) {
                            throw new UnknownFieldException(inputField);
                        }
                        // The list element is not nullable, so decodeSerializableElement is used.
                        // The previous list is passed in case the element repeats.
                        messages = (List) input.decodeSerializableElement(descriptor, 2, childSerializers[2], messages);
                        bitMask |= 4;
                        continue;
                    }
                    stateMessage = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, stateMessage);
                    bitMask |= 2;
                    continue;
                }
                stateControls = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, stateControls);
                bitMask |= 1;
                continue;
            }
            versionSafetyLoop = 0;
        }
        input.endStructure(descriptor);
        // Defaults are applied in the constructor; for example, a mask of 0b011 leaves messages as
        // an empty ArrayList.
        return new MigrationChatBotHistory(bitMask, stateControls, stateMessage, messages);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        MigrationChatBotHistory value = (MigrationChatBotHistory) o;
        List messages = value.messages;
        String stateMessage = value.stateMessage;
        String stateControls = value.stateControls;
        SerialDescriptor descriptor = MigrationChatBotHistorySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        KSerializer[] childSerializers = MigrationChatBotHistory.childSerializers;
        // A null string is written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || stateControls != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, stateControls);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || stateMessage != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, stateMessage);
        }
        // An empty list counts as the default. List equality compares contents, so an empty
        // messages list of any List type is skipped unless the format wants defaults, and decoding
        // then rebuilds it as an empty ArrayList.
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Objects.equals(messages, new ArrayList<>())) {
            output.encodeSerializableElement(descriptor, 2, childSerializers[2], messages);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns nullable String serializers for elements 0 and 1 and the shared list serializer
        // for element 2, in descriptor order.
        KSerializer[] childSerializers = MigrationChatBotHistory.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), childSerializers[2]};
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
