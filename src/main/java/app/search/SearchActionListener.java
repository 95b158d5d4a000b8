package app.search;

/**
 * Told of the search actions of a result screen.
 */
public interface SearchActionListener {
}
