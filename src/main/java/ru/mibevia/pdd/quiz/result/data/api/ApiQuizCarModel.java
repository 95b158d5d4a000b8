/*
 * Immutable Gson data holder for one car in a quiz result: a label plus an optional description,
 * price label, listing count, thumbnail, search parameters and deep link, set once in the
 * constructor and read through getters. @Keep stops shrinking tools from renaming the fields,
 * which Gson matches to JSON keys by reflection.
 */
package ru.mibevia.pdd.quiz.result.data.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ApiQuizCarModel {

    @NonNull
    private final String label;

    private final String description;

    /**
     * The JSON key is bullCount, so renaming this field leaves the wire name unchanged.
     */
    @SerializedName("bullCount")
    private final Integer bulletinCount;

    private final String thumbnailUrl;

    private final String minPriceLabel;

    private final String deepLink;

    private final ApiSearchParams searchParams;

    /**
     * Parameter order differs from field order: minPriceLabel comes before bulletinCount, so
     * positional callers must follow this list.
     */
    public ApiQuizCarModel(
            @NonNull String label,
            String description,
            String minPriceLabel,
            Integer bulletinCount,
            String thumbnailUrl,
            ApiSearchParams searchParams,
            String deepLink
    ) {
        this.label = label;
        this.description = description;
        this.minPriceLabel = minPriceLabel;
        this.bulletinCount = bulletinCount;
        this.thumbnailUrl = thumbnailUrl;
        this.searchParams = searchParams;
        this.deepLink = deepLink;
    }

    public Integer getBulletinCount() {
        return bulletinCount;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDescription() {
        return description;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    public String getMinPriceLabel() {
        return minPriceLabel;
    }

    public ApiSearchParams getSearchParams() {
        return searchParams;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
