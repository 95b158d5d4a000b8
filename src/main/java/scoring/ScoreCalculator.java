package scoring;

/**
 * The score calculator that the app graph hands between its parts.
 */
public class ScoreCalculator {
}
