/*
 * Wraps a single review that Gson reads from the "review" key of a JSON response.
 */
package ru.mibevia.pdd.android.app.school.review.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RalvoZoResult {
    @SerializedName("review")
    public final RalvoZo ralvoZo;

    public RalvoZoResult(RalvoZo ralvoZo) {
        this.ralvoZo = ralvoZo;
    }
}
