/*
 * One school review as read by Gson: ids, school name, recommendation flag, plus text and link
 * under the JSON keys "text" and "url", and three marks.
 */
package ru.mibevia.pdd.android.app.school.review.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RalvoZo {
    public final int id;
    public final int schoolId;
    public final String schoolName;
    public final boolean isRecommended;
    @SerializedName("text")
    public final String reviewText;
    @SerializedName("url")
    public final String reviewUrl;

    /**
     * The three marks are boxed and non-final, so each can be null when unset and can be changed
     * after construction.
     */
    public Integer theoryMark;
    public Integer practiceMark;
    public Integer managementMark;

    public RalvoZo(int id, int schoolId, String schoolName, boolean isRecommended, String reviewText, String reviewUrl, Integer theoryMark, Integer practiceMark, Integer managementMark) {
        this.id = id;
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.isRecommended = isRecommended;
        this.reviewText = reviewText;
        this.reviewUrl = reviewUrl;
        this.theoryMark = theoryMark;
        this.practiceMark = practiceMark;
        this.managementMark = managementMark;
    }
}
