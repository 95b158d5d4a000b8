package refresh;

/** A screen part that reloads its content on request, or goes back to its empty state. */
public interface Refreshable {
    /** Reloads the content. */
    void refresh();

    /** Clears the shown state back to the start. */
    void resetView();
}
