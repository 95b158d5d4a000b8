package app.rules.search;

import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;

import app.analytics5.Analytic;
import app.dorneno.ActionDispatcher;
import app.mistakes.TaskRunner;
import app.rules.search2.RulesSearchController;
import f6.AnalyticsTracker;
import navigation.Navigator;
import savedstate2.RootSavedStateRegistry;

import android.os.Handler;
import android.os.Looper;

import app.request.ResultRequest;
import app.rules.search2.RulesSearchHolder;
import app.search3.SearchPresenter;
import app.support.ServiceHolder;
import model.SearchResult;
import model.SearchResults;
import model.SearchState;
import repository.RulesSearchRepository;
import ru.mibevia.pdd.android.app.R;
import task.SearchTask;
import ui.widget2.WidgetRegistry;

/**
 * The rules search results screen's view model (rules.search.ui.RulesSearchResultsFragment builds
 * it with 13 arguments and does not keep it: what it registers keeps it alive).
 *
 * It registers the screen's back/close handler (app.mistakes.TaskRunner kind 5: tracks the close
 * event, then goes back) and, when the results source reports an empty result, renders the
 * "nothing found" header through the controller (app.dorneno.ActionDispatcher kind 5, which also
 * offers the "search everywhere" row when the search was limited to a section).
 *
 * The queries of the search menu (app.search3.SearchPresenter) run as task.SearchTask on the
 * screen's task holder, and the found rules are listed through the controller, as the readable
 * ru.mibevia.pdd.rules.search.ui.controller.RulesSearchController does it (its main search path).
 * A search limited to a section ends with the "search everywhere" row, which runs the query in the
 * rest of the rules (task.AdditionalSearchTask) and lists those rules below (its additional path).
 *
 * The collaborators whose classes nobody has written yet (the search results source, the rules
 * router, the search presenter, the service binding, the content mapper) are kept as Object.
 * navigator: the fragment passes a fragments.ActivityNavigator; that class should extend
 * navigation.Navigator (whose goBack() the close handler calls).
 */
public final class RulesSearchViewModel {

    /** The section the search is limited to; null = the whole rules text. */
    public final Integer ruleId;
    public final Object searchResults;
    public final RulesSearchController controller;
    public final Object router;
    public final Object presenter;
    public final Object serviceBinding;
    public final Navigator navigator;
    public final Object contentMapper;
    public final Resources resources;
    public final Analytic analytics;
    public final AnalyticsTracker tracker;
    public final RootSavedStateRegistry savedStateRegistry;
    public final Lifecycle lifecycle;

    public RulesSearchViewModel(Integer sectionId, Object searchResults, RulesSearchController controller,
            Object router, Object presenter, Object serviceBinding, Navigator navigator, Object contentMapper,
            Resources resources, Analytic analytics, AnalyticsTracker tracker,
            RootSavedStateRegistry savedStateRegistry, Lifecycle lifecycle) {
        this.ruleId = sectionId;
        this.searchResults = searchResults;
        this.controller = controller;
        this.router = router;
        this.presenter = presenter;
        this.serviceBinding = serviceBinding;
        this.navigator = navigator;
        this.contentMapper = contentMapper;
        this.resources = resources;
        this.analytics = analytics;
        this.tracker = tracker;
        this.savedStateRegistry = savedStateRegistry;
        this.lifecycle = lifecycle;
        if (tracker != null) {
            tracker.register(new TaskRunner(5, this));
        }
        // The search source reads rules.db's full-text index (its LocalContentSource's rules_fts dao):
        // the query runs there through repository.RulesSearchRepository.
        this.repository = new RulesSearchRepository(
                ((themes2.LocalContentSource) ((app.search2.SearchTextPreparer) searchResults).textSource).imageHolder.source);
        SearchPresenter menu = (SearchPresenter) presenter;
        menu.setSearchTextListener(query -> {
            performSearch(query, false);
            return kotlin.Unit.INSTANCE;
        });
        menu.setSubmitListener(query -> {
            performSearch(query, true);
            return kotlin.Unit.INSTANCE;
        });
        // A cleared query clears the results.
        menu.clearListener = () -> controller.headerAdapter.submit(registry -> {
            ((WidgetRegistry) registry).clear();
            return kotlin.Unit.INSTANCE;
        });
        ResultRequest found = new ResultRequest((ServiceHolder) serviceBinding, Search.class);
        found.onSuccessTask = (task, state) -> showResults(((SearchState) state).getResults());
        found.start();
        // The "search everywhere" row (dashboard.items.ComponentFactory kind 17, TaskDispatcher
        // kind 6) searches the last query in the rest of the rules (task.AdditionalSearchTask).
        controller.actionListener = () -> ((ServiceHolder) serviceBinding).execute(
                new Additional(repository, lastQuery, ruleId));
        ResultRequest additional = new ResultRequest((ServiceHolder) serviceBinding, Additional.class);
        additional.onSuccessTask = (task, results) -> showAdditional((SearchResults) results);
        additional.start();
    }

    /** The rules search that runs the queries. */
    private final RulesSearchRepository repository;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingSearch;
    /** The query last searched, which the "search everywhere" row searches in the rest of the rules. */
    private String lastQuery;
    /** The results last shown for the query (the rest of the rules' results go below them). */
    private SearchResults lastResults;

    /**
     * A query of three or more characters is searched: at once when submitted, a second after the
     * last typed key otherwise (each key restarts the wait, so only the latest query runs).
     */
    private void performSearch(String query, boolean immediate) {
        if (pendingSearch != null) {
            handler.removeCallbacks(pendingSearch);
        }
        if (query.length() < 3) {
            return;
        }
        pendingSearch = () -> {
            lastQuery = query;
            ((ServiceHolder) serviceBinding).execute(new Search(repository, query, ruleId));
        };
        if (immediate) {
            pendingSearch.run();
        } else {
            handler.postDelayed(pendingSearch, 1000);
        }
    }

    /**
     * The found rules: the count row, then one row per rule (its title, its text); a tap opens the
     * rule in the rules screen. Nothing found shows the "nothing found" header.
     */
    private void showResults(SearchResults results) {
        lastResults = results;
        if (results.getItems().isEmpty()) {
            controller.headerAdapter.submit(registry -> new ActionDispatcher(5, this).invoke(controller, registry));
            return;
        }
        controller.headerAdapter.submit(registry -> {
            WidgetRegistry rows = (WidgetRegistry) registry;
            rows.clear();
            addResults(rows, R.plurals.rules_search_results_count, results);
            // A section's search offers the rest of the rules, unless it reached the limit.
            if (ruleId != null && !results.isOverLimit()) {
                controller.updateEverywhere(rows);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The rest of the rules' results, in place of the "search everywhere" row: below the section's
     * own results, or instead of "nothing found" when the section had none.
     */
    private void showAdditional(SearchResults additional) {
        controller.headerAdapter.submit(registry -> {
            WidgetRegistry rows = (WidgetRegistry) registry;
            rows.clear();
            if (lastResults != null && !lastResults.getItems().isEmpty()) {
                addResults(rows, R.plurals.rules_search_results_count, lastResults);
            } else if (additional.getItems().isEmpty()) {
                controller.updateCount(resources.getString(R.string.rules_search_nothing_found), rows);
            }
            if (!additional.getItems().isEmpty()) {
                addResults(rows, R.plurals.rules_search_additional_results_count, additional);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A count row (the plural's text), then one row per found rule. */
    private void addResults(WidgetRegistry rows, int countPlural, SearchResults results) {
        int count = results.getItems().size();
        controller.updateCount(resources.getQuantityString(countPlural, count,
                results.isOverLimit() ? "100+" : String.valueOf(count)), rows);
        for (SearchResult result : results.getItems()) {
            rows.createWidget(controller.resultsAdapter).parent = widget -> {
                RulesSearchHolder row = (RulesSearchHolder) widget;
                row.titleView.setText(result.getTitle());
                row.countView.setText(result.getText());
                row.root.setOnClickListener(v -> app.dispatch2.Analytics.openRule((app.dispatch2.Analytics) router,
                        result.getRuleId(), null, resources.getString(R.string.rules_search_result_title),
                        null, null, 8 | 16));
            };
        }
    }

    /** The background run of one search (task.SearchTask) on the screen's task holder. */
    static final class Search implements app.tasks.BgTask {
        private final SearchTask task;

        Search(RulesSearchRepository repository, String query, Integer sectionId) {
            this.task = new SearchTask(repository, query, sectionId, 100);
        }

        @Override
        public Object run() {
            return task.run();
        }
    }

    /** The background run of the search in the rest of the rules (task.AdditionalSearchTask). */
    static final class Additional implements app.tasks.BgTask {
        private final task.AdditionalSearchTask task;

        Additional(RulesSearchRepository repository, String query, int sectionId) {
            this.task = new task.AdditionalSearchTask(repository, query, sectionId, 100);
        }

        @Override
        public Object run() {
            return task.run();
        }
    }

    /** The results source found nothing: the header shows "nothing found" (and "search everywhere"). */
    public void showNothingFound() {
        controller.setResultsRenderer(new ActionDispatcher(5, this));
    }
}
