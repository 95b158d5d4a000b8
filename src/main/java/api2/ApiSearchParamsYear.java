/*
 * Holds a year range as a nullable min and max, with both keys required in the input, plus value
 * equality, hashing and a readable string.
 */
package api2;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import xq.Intrinsics;

@Serializable
public final class ApiSearchParamsYear {
    public static final ApiSearchParamsYearCompanion Companion = new ApiSearchParamsYearCompanion();
    public final Integer min;
    public final Integer max;

    public ApiSearchParamsYear(int seenMask, Integer min, Integer max) {
        // both fields are required; k reports the missing ones and throws
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ApiSearchParamsYearSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSearchParamsYear)) {
            return false;
        }
        ApiSearchParamsYear apiSearchParamsYear = (ApiSearchParamsYear) obj;
        if (!Intrinsics.a(this.min, apiSearchParamsYear.min)) {
            return false;
        }
        // min is compared first and returns early if that check fails; max decides the rest.
        return Intrinsics.a(this.max, apiSearchParamsYear.max);
    }

    @Override
    public final int hashCode() {
        Integer min = this.min;
        // Computes 31 * hash(min) + hash(max), with null as 0; min 2010 and max 2020 give 2010*31
        // + 2020 = 64330.
        int hashCode = (min == null ? 0 : min.hashCode()) * 31;
        Integer max = this.max;
        return hashCode + (max != null ? max.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null bound prints as null through string concatenation, for example
        // ApiSearchParamsYear(min=null, max=2020).
        return "ApiSearchParamsYear(min=" + this.min + ", max=" + this.max + ")";
    }
}
