package surveys;

/**
 * The survey repository that the app graph hands between its parts.
 */
public class SurveyRepository {
}
