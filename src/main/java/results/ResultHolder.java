package results;

/**
 * The result holder that the app graph hands between its parts.
 */
public class ResultHolder {
}
