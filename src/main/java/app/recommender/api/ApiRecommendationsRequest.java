/*
 * Holds the body of a recommendations request and enforces two invariants in both constructors: at
 * least one of regionId and cityId must be non-null, and limit is always set, defaulting to 20.
 * The mask constructor is the one ApiRecommendationsRequestSerializer.deserialize calls; the other
 * builds a request in code with limit fixed at 20. The fieldSerializers table is shared with the
 * serializer, which reads its indexes 0, 3, 4 and 6.
 */
package app.recommender.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ApiRecommendationsRequest {
    public static final ApiRecommendationsRequestCompanion Companion = new ApiRecommendationsRequestCompanion();
    /**
     * Indexes follow the descriptor order, not the field declaration order; null slots belong to
     * elements whose serializer is chosen directly in the serializer class.
     */
    public static final KSerializer[] fieldSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), null, null, new kotlinx.serialization.internal.ArrayListSerializer(LongSerializer.INSTANCE), new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE), null, new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null};
    public final Integer cityId;
    public final List<Long> blacklist;
    public final Map<String, String> nordeVexFeatures;
    public final int limit;
    public final List<String> licenseCategories;
    public final String[] mainPhotoWidth;
    public final int page;
    public final Integer regionId;

    public ApiRecommendationsRequest(int i, List list, Integer num, Integer num2, List list2, String[] strArr, int i2, Map map, int i3) {
        // the first seven fields are required; "limit" falls back to 20 when absent
        if (127 != (i & 127)) {
            PluginExceptionsKt.throwMissingFieldException(i, 127, ApiRecommendationsRequestSerializer.instance.getDescriptor());
            throw null;
        }
        this.licenseCategories = list;
        this.regionId = num;
        this.cityId = num2;
        this.blacklist = list2;
        this.mainPhotoWidth = strArr;
        this.page = i2;
        this.nordeVexFeatures = map;
        // Example: a decoded mask of 127 leaves limit at 20, while 255 (bit 128 set) keeps the
        // decoded value i3.
        if ((i & 128) == 0) {
            this.limit = 20;
        } else {
            this.limit = i3;
        }
        // A set bit 2 or 4 only proves the key was present; an explicit null for both regionId and
        // cityId still ends here in IllegalStateException.
        if (num2 != null || num != null) {
            return;
        }
        throw new IllegalStateException("trying to request dashboard data without location");
    }

    public ApiRecommendationsRequest(ArrayList arrayList, Integer num, Integer num2, List list, String[] strArr, int i, Map map) {
        // Rejects null for these two arguments; the list arguments and the location values are not
        // checked here.
        Intrinsics.checkNotNullParameter(strArr, "mainPhotoWidth");
        Intrinsics.checkNotNullParameter(map, "nordeVexFeatures");
        this.licenseCategories = arrayList;
        this.regionId = num;
        this.cityId = num2;
        this.blacklist = list;
        this.mainPhotoWidth = strArr;
        this.page = i;
        this.nordeVexFeatures = map;
        this.limit = 20;
        if (num2 == null && num == null) {
            throw new IllegalStateException("trying to request dashboard data without location");
        }
    }
}
