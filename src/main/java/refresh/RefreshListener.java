package refresh;

/**
 * Told when data is refreshed.
 */
public interface RefreshListener {
    /** The user asked for fresh data. */
    void onRefresh();
}
