/*
 * Request description for a POST to api/vote under the NpsBaseUrl base, sending six strings as
 * form parameters.
 */
package com.norlavia.android.survey.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import api.nps.NpsBaseUrl;

@POST("api/vote")
public final class SurveySendResponseMethod extends NpsBaseUrl {

    @FormParam private final String ring;
    @FormParam private final String rate;
    @FormParam private final String review;
    @FormParam private final String info;
    @FormParam private final String slug;
    @FormParam private final String type;

    /**
     * Values are stored as given, with no null or format checks, so the form body carries exactly
     * what the caller passes.
     */
    public SurveySendResponseMethod(String ring, String rate, String review, String info, String slug, String type) {
        this.ring = ring;
        this.rate = rate;
        this.review = review;
        this.info = info;
        this.slug = slug;
        this.type = type;
    }
}
