/*
 * Immutable Gson holder for one page of recommended listings: the listings, a deep link, an rid
 * string, a recommendation type, a vehicle category, and the page and total pages counts, all
 * nullable and set once. Several fields carry @SerializedName because their Java names differ from
 * the JSON keys.
 */
package ru.mibevia.pdd.recommender.data.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class ApiRecommendationsResponse {
    /**
     * JSON key bulls.
     */
    @SerializedName("bulls")
    private final List<ApiRecommendedBulletin> bulletins;

    @SerializedName("deepLink")
    private final String deeplink;

    private final String rid;

    private final String recommendationType;

    /**
     * JSON key vehicleType, exposed through getCategory.
     */
    @SerializedName("vehicleType")
    private final String category;

    /**
     * Boxed, so page and totalPages stay null when the JSON omits them rather than becoming 0.
     */
    private final Integer page;

    private final Integer totalPages;

    public ApiRecommendationsResponse(
            List<ApiRecommendedBulletin> bulletins,
            String deeplink,
            String rid,
            String recommendationType,
            String category,
            Integer page,
            Integer totalPages
    ) {
        this.bulletins = bulletins;
        this.deeplink = deeplink;
        this.rid = rid;
        this.recommendationType = recommendationType;
        this.category = category;
        this.page = page;
        this.totalPages = totalPages;
    }

    public List<ApiRecommendedBulletin> getBulletins() {
        return bulletins;
    }

    public String getCategory() {
        return category;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public Integer getPage() {
        return page;
    }

    public String getRecommendationType() {
        return recommendationType;
    }

    public String getRid() {
        return rid;
    }

    public Integer getTotalPages() {
        return totalPages;
    }
}
