package results;

/**
 * Stores the results of the learning lessons.
 */
public interface ResultStorage {
}
