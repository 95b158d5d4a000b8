/*
 * Holds one nullable list of integers under the key autoTransmission and gives it value semantics
 * for equality, hashing and text. Its serializer decodes the list, then builds the object through
 * the mask constructor, and reads listSerializers to find the list codec.
 */
package api2;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import a0.HashUtils;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import xq.Intrinsics;

@Serializable
public final class ApiFilterParams {
    public static final ApiFilterParamsCompanion Companion = new ApiFilterParamsCompanion();
    /**
     * Indexed by element position: slot 0 is the codec for autoTransmission, shared by the
     * serializer's decode, encode and childSerializers.
     */
    public static final KSerializer[] listSerializers = {new ArrayListSerializer(IntSerializer.INSTANCE)};
    public final List<Integer> autoTransmission;

    public ApiFilterParams(int seenMask, List<Integer> list) {
        // Bit 0 is set once the key has been read, even when its value is null, so only an absent
        // key fails.
        if ((seenMask & 1) == 1) {
            this.autoTransmission = list;
        } else {
            // k reports the missing field and throws
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ApiFilterParamsSerializer.INSTANCE.getDescriptor());
            // Never reached at run time; the throw ends this path abruptly, which lets the final
            // field stay unassigned here.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiFilterParams)) {
            return false;
        }
        return Intrinsics.a(this.autoTransmission, ((ApiFilterParams) obj).autoTransmission);
    }

    @Override
    public final int hashCode() {
        List<Integer> list = this.autoTransmission;
        if (list == null) {
            return 0;
        }
        // Follows the List.hashCode formula, so a list [1] gives 31*1 + 1 = 32, and a null list
        // gives 0.
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("ApiFilterParams(autoTransmission="), this.autoTransmission, ')');
    }
}
