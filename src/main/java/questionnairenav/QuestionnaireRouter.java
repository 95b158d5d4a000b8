package questionnairenav;

/**
 * The dictation questionnaire's router (navigation out of the dictation questionnaire), registered in locator.ServiceLocator under this class.
 * QuestionnaireActivity resolves it before the (unfinished) screen is built; no member is called yet.
 */
public interface QuestionnaireRouter {
}
