/*
 * Holds one page of recommendation results: the recommended bulletins, paging counters and several
 * string attributes. Its mask constructor, called by
 * ApiRecommendationsResponseSerializer.deserialize, requires all seven keys to have been present,
 * though each may be null.
 */
package app.recommender.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiRecommendationsResponse {
    public static final ApiRecommendationsResponseCompanion Companion = new ApiRecommendationsResponseCompanion();
    /**
     * Only index 0 needs a stored codec, a list of bulletins built on
     * ApiRecommendedBulletinSerializer.instance; the serializer chooses the other slots itself.
     */
    public static final KSerializer[] fieldSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(ApiRecommendedBulletinSerializer.instance), null, null, null, null, null, null};
    public final List<ApiRecommendedBulletin> bulls;
    public final String deepLink;
    public final Integer page;
    public final String recommendationType;
    public final String rid;
    public final Integer totalPages;
    public final String vehicleType;

    public ApiRecommendationsResponse(int i, List list, String str, String str2, String str3, String str4, Integer num, Integer num2) {
        // every field is required, so all seven bits must be present in the mask
        if (127 != (i & 127)) {
            PluginExceptionsKt.throwMissingFieldException(i, 127, ApiRecommendationsResponseSerializer.instance.getDescriptor());
            throw null;
        }
        this.bulls = list;
        this.deepLink = str;
        this.rid = str2;
        this.recommendationType = str3;
        this.vehicleType = str4;
        this.page = num;
        this.totalPages = num2;
    }
}
