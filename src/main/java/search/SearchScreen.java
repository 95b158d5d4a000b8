package search;

import app.input.SearchInput;

/**
 * A search screen as its query callback (chatbot ActionDispatcher kind 26) sees it: the typed text
 * is kept as the query of its search parameters; the search itself is started elsewhere.
 */
public final class SearchScreen {
    /** The screen's search parameters; {@code query} holds the text typed last. */
    public final SearchInput filterParams = new SearchInput();
}
