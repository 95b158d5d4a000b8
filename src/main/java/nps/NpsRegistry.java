package nps;

/**
 * Asks for an NPS survey by its survey key (the quiz result asks for "pdd_avtotest" when the quiz
 * is left after a result was shown).
 */
public interface NpsRegistry {

    /** Requests the survey registered under {@code surveyKey}. */
    void requestSurvey(String surveyKey);
}
