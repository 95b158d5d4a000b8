package historydb;

/**
 * The history dao that the app graph hands between its parts.
 */
public class HistoryDao {
}
