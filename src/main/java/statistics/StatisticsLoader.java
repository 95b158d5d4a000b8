package statistics;

/**
 * The statistics loader that the app graph hands between its parts.
 */
public class StatisticsLoader {
}
