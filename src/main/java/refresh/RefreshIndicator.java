package refresh;

/**
 * A pull-to-refresh indicator: shown while refreshing, hidden when done, telling its listener.
 */
public interface RefreshIndicator {

    boolean isShown();

    void hide();

    void setListener(RefreshListener listener);
}
