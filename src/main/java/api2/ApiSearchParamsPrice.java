/*
 * A min/max pair of nullable integers, built by ApiSearchParamsPriceSerializer from a presence
 * mask and compared, hashed and printed min first, then max.
 */
package api2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import xq.Intrinsics;

@Serializable
public final class ApiSearchParamsPrice {
    public static final ApiSearchParamsPriceCompanion Companion = new ApiSearchParamsPriceCompanion();
    public final Integer max;
    public final Integer min;

    /**
     * Bit 0 marks min and bit 1 marks max; a mask of 1 (max absent) fails and throws, while an
     * explicit null for either still passes.
     */
    public ApiSearchParamsPrice(int i, Integer num, Integer num2) {
        // both fields have to be present
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ApiSearchParamsPriceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.min = num;
        this.max = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSearchParamsPrice)) {
            return false;
        }
        ApiSearchParamsPrice apiSearchParamsPrice = (ApiSearchParamsPrice) obj;
        if (!Intrinsics.areEqual(this.min, apiSearchParamsPrice.min) || !Intrinsics.areEqual(this.max, apiSearchParamsPrice.max)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.min;
        int i = 0;
        // Example: min = 1 and max = 2 give 1 * 31 + 2 = 33; a null side counts as 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.max;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ApiSearchParamsPrice(min=" + this.min + ", max=" + this.max + ')';
    }
}
