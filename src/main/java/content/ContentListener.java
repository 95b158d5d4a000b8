package content;

/**
 * Told when an NPS survey's content is shown (surveys.SurveyListener hands the survey's "shown" on).
 */
public interface ContentListener {

    void onContentShown();
}
