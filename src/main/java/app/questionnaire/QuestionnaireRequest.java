/*
 * Holds a questionnaire submission: a start time, age and experience types, region and city ids,
 * and a debug string. Every field is required. QuestionnaireRequestSerializer passes the mask of
 * keys it read, and the constructor rejects any mask missing one of the six bits.
 */
package app.questionnaire;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuestionnaireRequest {
    public static final QuestionnaireRequestCompanion Companion;
    public final int ageType;
    public final int cityId;
    public final String debug;
    public final int experienceType;
    public final int regionId;
    public final long startTime;

    static {
        Companion = new QuestionnaireRequestCompanion();
    }

    public QuestionnaireRequest(final int seen, final long startTime, final int ageType, final int experienceType, final int regionId, final int cityId, final String debug) {
        // 63 is 0b111111, one bit per field. Example: a body without cityId gives seen = 47 and
        // throws MissingFieldException.
        if (63 != (seen & 0x3F)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, QuestionnaireRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startTime = startTime;
        this.ageType = ageType;
        this.experienceType = experienceType;
        this.regionId = regionId;
        this.cityId = cityId;
        this.debug = debug;
    }
}
