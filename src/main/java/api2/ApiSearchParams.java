/*
 * Holds one set of search parameters that ApiSearchParamsSerializer decodes or encodes. The
 * serializer collects seven nullable elements, plus a bit mask of the ones it saw, and passes both
 * to the constructor here. The nested price, year and filter values travel through their own
 * serializers, while the frame-type list uses the serializer stored in childSerializers. equals,
 * hashCode and toString all visit the fields in constructor order, firmId through filterParams.
 */
package api2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import xq.Intrinsics;

@Serializable
public final class ApiSearchParams {
    /**
     * Indexed like the descriptor, and only slot 5 is filled, with a list of nullable integers;
     * ApiSearchParamsSerializer reads that slot both when decoding and when encoding
     * autoFrameType.
     */
    public static final KSerializer[] childSerializers;
    public static final ApiSearchParamsCompanion Companion = new ApiSearchParamsCompanion();
    public final List autoFrameType;
    public final ApiFilterParams filterParams;
    public final Integer firmId;
    public final Integer generationNumber;
    public final Integer modelId;
    public final ApiSearchParamsPrice price;
    public final ApiSearchParamsYear year;

    static {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(BuiltinSerializersKt.getNullable(intSerializer)), null};
    }

    /**
     * Bit n of the first argument marks element n as seen. Because every field is nullable, an
     * element sent as an explicit null still sets its bit, and only an absent key leaves it clear.
     */
    public ApiSearchParams(int i, Integer num, Integer num2, Integer num3, ApiSearchParamsPrice apiSearchParamsPrice, ApiSearchParamsYear apiSearchParamsYear, List list, ApiFilterParams apiFilterParams) {
        // every one of the seven fields has to be present
        if (127 != (i & 0x7f)) {
            // Example: with year absent the mask is 127 - 16 = 111, which fails the check above.
            PluginExceptionsKt.throwMissingFieldException(i, 127, ApiSearchParamsSerializer.INSTANCE.getDescriptor());
            // If the call above ever returned, throw null would still abort with a
            // NullPointerException.
            throw null;
        }
        this.firmId = num;
        this.modelId = num2;
        this.generationNumber = num3;
        this.price = apiSearchParamsPrice;
        this.year = apiSearchParamsYear;
        this.autoFrameType = list;
        this.filterParams = apiFilterParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSearchParams)) {
            return false;
        }
        ApiSearchParams apiSearchParams = (ApiSearchParams) obj;
        // Stops at the first unequal pair; because the class is final, the instanceof test admits
        // only this exact type.
        if (!Intrinsics.areEqual(this.firmId, apiSearchParams.firmId) || !Intrinsics.areEqual(this.modelId, apiSearchParams.modelId) || !Intrinsics.areEqual(this.generationNumber, apiSearchParams.generationNumber) || !Intrinsics.areEqual(this.price, apiSearchParams.price) || !Intrinsics.areEqual(this.year, apiSearchParams.year) || !Intrinsics.areEqual(this.autoFrameType, apiSearchParams.autoFrameType) || !Intrinsics.areEqual(this.filterParams, apiSearchParams.filterParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.firmId;
        int i = 0;
        // Nulls count as 0, and the running value is multiplied by 31 before each next field is
        // added; firmId = 1 with everything else null gives 31^6 = 887503681.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.modelId;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.generationNumber;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        ApiSearchParamsPrice apiSearchParamsPrice = this.price;
        int hashCode4 = (hashCode3 + (apiSearchParamsPrice == null ? 0 : apiSearchParamsPrice.hashCode())) * 31;
        ApiSearchParamsYear apiSearchParamsYear = this.year;
        int hashCode5 = (hashCode4 + (apiSearchParamsYear == null ? 0 : apiSearchParamsYear.hashCode())) * 31;
        List list = this.autoFrameType;
        int hashCode6 = (hashCode5 + (list == null ? 0 : list.hashCode())) * 31;
        ApiFilterParams apiFilterParams = this.filterParams;
        if (apiFilterParams != null) {
            i = apiFilterParams.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public final String toString() {
        return "ApiSearchParams(firmId=" + this.firmId + ", modelId=" + this.modelId + ", generationNumber=" + this.generationNumber + ", price=" + this.price + ", year=" + this.year + ", autoFrameType=" + this.autoFrameType + ", filterParams=" + this.filterParams + ')';
    }
}
