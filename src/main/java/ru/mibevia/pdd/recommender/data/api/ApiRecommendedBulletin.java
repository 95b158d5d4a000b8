/*
 * Immutable Gson holder for one recommended listing: id, deep link, title, integer price and a
 * list of main photos, all nullable and set through the constructor.
 */
package ru.mibevia.pdd.recommender.data.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.recommender.api.ApiPhoto;

@Keep
public final class ApiRecommendedBulletin {

    /**
     * JSON key deepLink maps to this field spelled deeplink.
     */
    @SerializedName("deepLink")
    private final String deeplink;

    private final Long id;

    /**
     * Held as a list of ApiPhoto entries rather than one photo.
     */
    private final List<ApiPhoto> mainPhoto;

    /**
     * Boxed Integer, so a missing price stays null instead of 0.
     */
    private final Integer price;

    private final String title;

    public ApiRecommendedBulletin(
        Long id,
        String deeplink,
        String title,
        Integer price,
        List<ApiPhoto> mainPhoto
    ) {
        this.id = id;
        this.deeplink = deeplink;
        this.title = title;
        this.price = price;
        this.mainPhoto = mainPhoto;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public Long getId() {
        return id;
    }

    public List<ApiPhoto> getMainPhoto() {
        return mainPhoto;
    }

    public Integer getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
