/*
 * Describes a form PUT that edits an existing review. Both the school id and the review id fill
 * placeholders in the path. The device id, three marks, text and price go as form fields.
 */
package ru.mibevia.pdd.review.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.PUT;
import com.norlavia.android.httpbox.annotation.Path;

import app.api.ApiConfig;

@PUT("v1.2/pdd/schools/{schoolId}/review/{reviewId}/")
public final class EditRalvoZoMethod implements ApiConfig {

    @Path
    private final Integer schoolId;

    /**
     * The review id is a primitive int, so it can never be null, while schoolId can.
     */
    @Path
    private final int reviewId;
  
    @FormParam
    private final String deviceId;

    @FormParam
    private final Integer theoryMark;

    @FormParam
    private final Integer practiceMark;

    @FormParam
    private final Integer managementMark;

    @FormParam
    private final String text;

    /**
     * Price is sent only with this edit request; the add request has no such field.
     */
    @FormParam
    private final Integer price;

    public EditRalvoZoMethod(Integer schoolId, int reviewId, String deviceId, Integer theoryMark, Integer practiceMark, Integer managementMark, String text, Integer price) {
        this.schoolId = schoolId;
        this.reviewId = reviewId;
        this.deviceId = deviceId;
        this.theoryMark = theoryMark;
        this.practiceMark = practiceMark;
        this.managementMark = managementMark;
        this.text = text;
        this.price = price;
    }
}
