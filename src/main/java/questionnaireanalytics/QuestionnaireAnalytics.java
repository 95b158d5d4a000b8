package questionnaireanalytics;

/**
 * The dictation questionnaire's analytics (events of the dictation questionnaire screen), registered in locator.ServiceLocator under this class.
 * QuestionnaireActivity resolves it before the (unfinished) screen is built; no member is called yet.
 */
public interface QuestionnaireAnalytics {
}
