package progressdb;

/**
 * Reads and writes the stored progress in paid themes.
 */
public interface ProgressDao {
}
