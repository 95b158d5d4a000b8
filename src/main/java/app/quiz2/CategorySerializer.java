/*
 * Serializes a category number as a short string: 0 is written as "ab" and 1 as "cd". Decoding
 * reverses the mapping. Its descriptor declares a primitive string kind, so formats treat the
 * value as a plain string, not an object.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class CategorySerializer implements KSerializer {
    public static final CategorySerializer INSTANCE = new CategorySerializer();

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        // A new descriptor is built on each call; all of them describe the same name and string
        // kind.
        return SerialDescriptorsKt.PrimitiveSerialDescriptor("ru.mibevia.pdd.android.app.category.Category", PrimitiveKind.STRING.INSTANCE);
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        String str;
        // Values other than 0 or 1 have no wire string and are rejected with an exception.
        switch (((Number) value).intValue()) {
            case 0:
                str = "ab";
                break;
            case 1:
                str = "cd";
                break;
            default:
                throw new SerializationException("Unknown category: " + value);
        }
        encoder.encodeString(str);
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        // Matching is exact and case-sensitive.
        String str = decoder.decodeString();
        int i = -1;
        if (Intrinsics.areEqual(str, "ab")) {
            i = 0;
        } else if (Intrinsics.areEqual(str, "cd")) {
            i = 1;
        }
        // Any string other than the two known ones decodes to -1 instead of throwing, so callers
        // must handle -1.
        return Integer.valueOf(i);
    }
}
