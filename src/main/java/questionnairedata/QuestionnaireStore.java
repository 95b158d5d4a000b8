package questionnairedata;

/**
 * The dictation questionnaire's data store (answers of the dictation questionnaire), registered in locator.ServiceLocator under this class.
 * QuestionnaireActivity resolves it before the (unfinished) screen is built; no member is called yet.
 */
public interface QuestionnaireStore {
}
