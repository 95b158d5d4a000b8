/*
 * Immutable questionnaire payload sent with a saved dictation: the start time, the age, region,
 * city and experience codes, and a debug string. SaveDictationDataMethod appends its fields to its
 * request form.
 */
package ru.mibevia.pdd.android.app.dictation.result.api;

import androidx.annotation.Keep;

@Keep
public class DictationQuestionnaireData {

    public final long startTime;

    public final int ageType;

    public final int regionId;
    public final int cityId;
    public final int experienceType;

    public final String debug;

    public DictationQuestionnaireData(long startTime, int ageType, int regionId, int cityId, int experienceType, String debug) {
        this.startTime = startTime;
        this.ageType = ageType;
        this.regionId = regionId;
        this.cityId = cityId;
        this.experienceType = experienceType;
        this.debug = debug;
    }
}
