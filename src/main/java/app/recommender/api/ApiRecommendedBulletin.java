/*
 * Holds one recommended bulletin: an id, link, title, price and a list of photos. Its mask
 * constructor, used by ApiRecommendedBulletinSerializer.deserialize, accepts the values only when
 * all five keys appeared, null or not.
 */
package app.recommender.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiRecommendedBulletin {
    public static final ApiRecommendedBulletinCompanion Companion = new ApiRecommendedBulletinCompanion();
    /**
     * Index 4 is a list codec built on ApiPhotoSerializer.instance; the other slots stay null
     * because their serializers are picked directly.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(ApiPhotoSerializer.instance)};
    public final String deepLink;
    public final Long id;
    public final List<ApiPhoto> mainPhoto;
    public final Integer price;
    public final String title;

    public ApiRecommendedBulletin(int i, Long l, String str, String str2, Integer num, List list) {
        // every field is required, so all five bits must be present in the mask
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, ApiRecommendedBulletinSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = l;
        this.deepLink = str;
        this.title = str2;
        this.price = num;
        this.mainPhoto = list;
    }
}
