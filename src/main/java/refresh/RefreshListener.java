package refresh;

/**
 * Told when data is refreshed.
 */
public interface RefreshListener {
}
