package app.migration3;

import kotlinx.serialization.UnknownFieldException;

import wr.d0_2;
import wr.e1_2;
import wr.q1_2;

/**
 * Serializer for MigrationHistoryMessage with two optional nullable string elements, type and
 * text.
 */
public final class MigrationHistoryMessageSerializer implements d0_2 {
    public static final MigrationHistoryMessageSerializer INSTANCE = new MigrationHistoryMessageSerializer();
    private static final ur.g_2 descriptor;

    static {
        // Element order sets the indices: 0 is type, 1 is text.
        e1_2 serialDescriptor = new e1_2("ru.mibevia.pdd.android.app.migration.v1.MigrationHistoryMessage", INSTANCE, 2);
        serialDescriptor.l("type", true);
        serialDescriptor.l("text", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object b(vr.c_2 decoder) {
        ur.g_2 descriptor = MigrationHistoryMessageSerializer.descriptor;
        vr.a_2 input = decoder.d(descriptor);
        int versionSafetyLoop = 1;
        // One bit per element that was present in the input.
        int bitMask = 0;
        String type = null;
        String text = null;
        while (versionSafetyLoop != 0) {
            int inputField = input.r(descriptor);
            // -1 ends decoding; any index other than 0 or 1 raises UnknownFieldException.
            if (inputField != -1) {
                if (inputField != 0) {
                    if (inputField != 1) {
                        throw new UnknownFieldException(inputField);
                    }
                    // A repeated text element replaces the earlier value through the
                    // previous-value argument.
                    text = (String) input.q(descriptor, 1, q1_2.a, text);
                    bitMask |= 2;
                    continue;
                }
                type = (String) input.q(descriptor, 0, q1_2.a, type);
                bitMask |= 1;
                continue;
            }
            versionSafetyLoop = 0;
        }
        input.c(descriptor);
        MigrationHistoryMessage result = new MigrationHistoryMessage();
        // Missing elements keep null, so absent and explicit null decode the same.
        if ((bitMask & 1) == 0) {
            result.type = null;
        } else {
            result.type = type;
        }
        if ((bitMask & 2) == 0) {
            result.text = null;
            return result;
        }
        result.text = text;
        return result;
    }

    @Override
    public final void c(vr.d_2 encoder, Object o) {
        MigrationHistoryMessage value = (MigrationHistoryMessage) o;
        String text = value.text;
        String type = value.type;
        ur.g_2 descriptor = MigrationHistoryMessageSerializer.descriptor;
        vr.b_2 output = encoder.d(descriptor);
        // Null values are omitted unless the format asks for defaults to be encoded.
        if (output.x(descriptor) || type != null) {
            output.h(descriptor, 0, q1_2.a, type);
        }
        if (output.x(descriptor) || text != null) {
            output.h(descriptor, 1, q1_2.a, text);
        }
        output.c(descriptor);
    }

    @Override
    public final sr.a_2[] d() {
        // Both child serializers are nullable strings, in element order.
        q1_2 stringSerializer = q1_2.a;
        return new sr.a_2[]{com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer),
                com.facebook.imagepipeline.nativecode.b_2.q(stringSerializer)};
    }

    @Override
    public final ur.g_2 e() {
        return descriptor;
    }
}
