/*
 * Search screen listener that adds map, sort, filter, history, settings, clear and retry callbacks
 * to the toolbar and routing ones.
 */
package app.search;

import app.recommendations.Router;
import app.toolbar.ToolbarListener;

public interface SearchListener extends ToolbarListener, Router
{
	void onOpenMap();

	void onShowSort();

	void onShowFilters();

	void onShowHistory();

	void onOpenSettings();

	void onClearSearch();

	void onRetryLoad();
}
