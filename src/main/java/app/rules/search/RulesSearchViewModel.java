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

/**
 * The rules search results screen's view model (rules.search.ui.RulesSearchResultsFragment builds
 * it with 13 arguments and does not keep it: what it registers keeps it alive).
 *
 * It registers the screen's back/close handler (app.mistakes.TaskRunner kind 5: tracks the close
 * event, then goes back) and, when the results source reports an empty result, renders the
 * "nothing found" header through the controller (app.dorneno.ActionDispatcher kind 5, which also
 * offers the "search everywhere" row when the search was limited to a section).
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
    }

    /** The results source found nothing: the header shows "nothing found" (and "search everywhere"). */
    public void showNothingFound() {
        controller.setResultsRenderer(new ActionDispatcher(5, this));
    }
}
