package app.migration3;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;

import wr.d0_2;
import wr.e1_2;
import wr.q1_2;

/**
 * Serializer for MigrationChatBotHistory with three optional elements; messages is a list decoded
 * through the child serializer.
 */
public final class MigrationChatBotHistorySerializer implements d0_2 {
    public static final MigrationChatBotHistorySerializer INSTANCE = new MigrationChatBotHistorySerializer();
    private static final ur.g_2 descriptor;

    static {
        e1_2 serialDescriptor = new e1_2("ru.mibevia.pdd.android.app.migration.v1.MigrationChatBotHistory", INSTANCE, 3);
        serialDescriptor.l("stateControls", true);
        serialDescriptor.l("stateMessage", true);
        serialDescriptor.l("messages", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        ur.g_2 descriptor = MigrationChatBotHistorySerializer.descriptor;
        vr.a_2 input = decoder.d(descriptor);
        // Index 2 of this shared array holds the list serializer; indices 0 and 1 are null and
        // never used here.
        sr.a_2[] childSerializers = MigrationChatBotHistory.childSerializers;
        String stateControls = null;
        int versionSafetyLoop = 1;
        // One bit per element that was present in the input.
        int bitMask = 0;
        String stateMessage = null;
        List messages = null;
        while (versionSafetyLoop != 0) {
            int inputField = input.r(descriptor);
            if (inputField != -1) {
                if (inputField != 0) {
                    if (inputField != 1) {
                        if (inputField != 2) {
                            throw new UnknownFieldException(inputField);
                        }
                        // Uses the non-nullable decode call, so a null messages value in the input
                        // is not accepted.
                        messages = (List) input.v(descriptor, 2, childSerializers[2], messages);
                        bitMask |= 4;
                        continue;
                    }
                    stateMessage = (String) input.q(descriptor, 1, q1_2.a, stateMessage);
                    bitMask |= 2;
                    continue;
                }
                stateControls = (String) input.q(descriptor, 0, q1_2.a, stateControls);
                bitMask |= 1;
                continue;
            }
            versionSafetyLoop = 0;
        }
        input.c(descriptor);
        // The bit mask is passed through so the constructor can apply defaults for missing
        // elements.
        return new MigrationChatBotHistory(bitMask, stateControls, stateMessage, messages);
    }

    @Override
    public final void c(vr.d_2 encoder, Object o) {
        MigrationChatBotHistory value = (MigrationChatBotHistory) o;
        List messages = value.messages;
        String stateMessage = value.stateMessage;
        String stateControls = value.stateControls;
        ur.g_2 descriptor = MigrationChatBotHistorySerializer.descriptor;
        vr.b_2 output = encoder.d(descriptor);
        sr.a_2[] childSerializers = MigrationChatBotHistory.childSerializers;
        if (output.x(descriptor) || stateControls != null) {
            output.h(descriptor, 0, q1_2.a, stateControls);
        }
        if (output.x(descriptor) || stateMessage != null) {
            output.h(descriptor, 1, q1_2.a, stateMessage);
        }
        // Messages are skipped when the list equals an empty list, matching the empty-list default
        // on decode; a null list would be written.
        if (output.x(descriptor) || !Objects.equals(messages, new ArrayList<>())) {
            output.g(descriptor, 2, childSerializers[2], messages);
        }
        output.c(descriptor);
    }

    @Override
    public final sr.a_2[] d() {
        // Elements 0 and 1 are nullable strings; element 2 reuses the list serializer and is not
        // nullable.
        sr.a_2[] childSerializers = MigrationChatBotHistory.childSerializers;
        q1_2 stringSerializer = q1_2.a;
        return new sr.a_2[]{com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer),
                com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer), childSerializers[2]};
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }
}
