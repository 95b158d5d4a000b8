package results;

/**
 * The test results repository that the app graph hands between its parts.
 */
public class TestResultsRepository {
}
