package stats;

/**
 * The stats repository that the app graph hands between its parts.
 */
public class StatsRepository {
}
