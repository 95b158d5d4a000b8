/*
 * Immutable value holder for questionnaire answers: a start time, age and experience categories,
 * region and city ids and a debug string, all set once in the constructor and read back through
 * getters. @Keep keeps the class and its members from being removed or renamed when the app is
 * shrunk, so reflection sees these field names as written.
 */
package ru.mibevia.pdd.android.app.dictation.questionnaire.data.model;

import androidx.annotation.Keep;

@Keep
public final class QuestionnaireRequest {

    private final long startTime;
    private final int ageType;
    private final int experienceType;
    private final int regionId;
    private final int cityId;
    private final String debug;

    public QuestionnaireRequest(long startTime, int ageType, int experienceType, int regionId, int cityId, String debug) {
        this.startTime = startTime;
        this.ageType = ageType;
        this.experienceType = experienceType;
        this.regionId = regionId;
        this.cityId = cityId;
        this.debug = debug;
    }

    public final int getAgeType() {
        return ageType;
    }

    public final int getCityId() {
        return cityId;
    }

    public final String getDebug() {
        return debug;
    }

    public final int getExperienceType() {
        return experienceType;
    }

    public final int getRegionId() {
        return regionId;
    }

    public final long getStartTime() {
        return startTime;
    }
}
