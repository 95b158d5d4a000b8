package search;

/**
 * Handles the text typed into a search field.
 */
public interface QueryTextHandler {
}
