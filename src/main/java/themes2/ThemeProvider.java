package themes2;

/**
 * The theme source the survey/recommendation component is built with (SurveyVocComponent's second
 * constructor); no caller reads a member of it yet (written from its callers).
 */
public interface ThemeProvider {
}
