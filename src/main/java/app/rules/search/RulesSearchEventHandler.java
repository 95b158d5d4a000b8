package app.rules.search;

import app.search4.SearchResultUiModel;

/**
 * Handles the paging of the rules search list: the controller hands it each search result item
 * as the list reaches it.
 */
public interface RulesSearchEventHandler {

    void invoke(SearchResultUiModel item);
}
