/*
 * Describes a form POST that adds a review for a school. The school id fills the path, and the
 * device id, recommendation flag, three marks and text are sent as form fields.
 */
package ru.mibevia.pdd.review.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.Path;

import app.api.ApiConfig;

@POST("v1.2/pdd/schools/{schoolId}/review")
public final class AddRalvoZoMethod implements ApiConfig {

    @Path
    private final Integer schoolId;

    @FormParam
    private final String deviceId;

    /**
     * The flag is a primitive boolean, so it always carries true or false. The three marks are
     * boxed Integers and may be null.
     */
    @FormParam
    private final boolean isRecommended;

    @FormParam
    private final Integer theoryMark;

    @FormParam
    private final Integer practiceMark;

    @FormParam
    private final Integer managementMark;

    @FormParam
    private final String text;

    public AddRalvoZoMethod(Integer schoolId, String deviceId, boolean isRecommended, Integer theoryMark, Integer practiceMark, Integer managementMark, String text) {
        this.schoolId = schoolId;
        this.deviceId = deviceId;
        this.isRecommended = isRecommended;
        this.theoryMark = theoryMark;
        this.practiceMark = practiceMark;
        this.managementMark = managementMark;
        this.text = text;
    }
}
