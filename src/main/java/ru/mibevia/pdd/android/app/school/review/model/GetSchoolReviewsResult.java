/*
 * Holds the list of reviews that Gson reads from the "reviews" key of a JSON response.
 */
package ru.mibevia.pdd.android.app.school.review.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class GetSchoolReviewsResult {
    @SerializedName("reviews")
    public final List<RalvoZo> schoolReviews;

    public GetSchoolReviewsResult(List<RalvoZo> schoolReviews) {
        this.schoolReviews = schoolReviews;
    }
}
