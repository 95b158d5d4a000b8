/*
 * Request description for a GET to api/widget under the NpsBaseUrl base, carrying the slug list
 * and a type as query parameters.
 */
package com.norlavia.android.survey.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import java.util.List;

import api.nps.NpsBaseUrl;
import surveyapi.NpsCompanion;

@GET("api/widget")
public final class SurveyFetchMethod extends NpsBaseUrl {

    public static final NpsCompanion Companion = new NpsCompanion();

    public static final String TYPE_NPS = "q";
    public static final String TYPE_VOC = "v";

    @Query private final List<String> slug;
    @Query private final String type;

    public SurveyFetchMethod(List<String> slug) {
        this.slug = slug;
        // The only constructor fixes type to TYPE_NPS, so TYPE_VOC is never sent through this
        // class.
        this.type = TYPE_NPS;
    }
}
