package app.search3;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch2.Analytics;
import emitters.EventEmitter;
import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateProvider;

/**
 * The search menu of the rules search results screen (rules.search.ui.RulesSearchResultsFragment).
 *
 * Each search menu widget that {@link #menuWidgets} produces is configured by
 * {@code WidgetBinder(0, presenter)}: its expand/collapse handlers ({@link SearchTextHandler}), its
 * query handlers ({@link SearchClearAction}) and the stored query put back. The query is kept under
 * a fixed key in the screen's saved state, so it survives re-creation; it starts empty. Collapsing
 * the search menu leaves the search (the rules router goes back).
 */
public final class SearchPresenter implements SavedStateProvider, DefaultLifecycleObserver {

    private static final String RESTORED_SEARCH_TEXT_KEY = "restoredSearchText";

    public final EventEmitter menuWidgets;
    public final Object navigator;
    public final Object analytics;
    public final Analytics router;
    public final RootSavedStateRegistry stateRegistry;
    /** Whether the screen was restored from saved state (WidgetBinder kind 0 then expands quietly). */
    public final Features features;

    private String searchText = "";
    private SearchMenuWidget menuWidget;
    private kotlin.jvm.functions.Function1<String, kotlin.Unit> searchTextListener;
    private kotlin.jvm.functions.Function1<String, kotlin.Unit> submitListener;
    /** Runs after the stored text has been reset to empty. */
    public Runnable clearListener;

    public SearchPresenter(EventEmitter menuWidgets, Object navigator, Object analytics, Analytics router,
            RootSavedStateRegistry stateRegistry, Lifecycle lifecycle) {
        this.menuWidgets = menuWidgets;
        this.navigator = navigator;
        this.analytics = analytics;
        this.router = router;
        this.stateRegistry = stateRegistry;
        this.features = new Features(stateRegistry);
        if (stateRegistry != null) {
            stateRegistry.registerProvider(this);
        }
        if (menuWidgets != null) {
            menuWidgets.subscribe(widget -> {
                menuWidget = (SearchMenuWidget) widget;
                new WidgetBinder(0, this).onWidget(widget);
            });
        }
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchTextListener(kotlin.jvm.functions.Function1<String, kotlin.Unit> listener) {
        searchTextListener = listener;
    }

    public void setSubmitListener(kotlin.jvm.functions.Function1<String, kotlin.Unit> listener) {
        submitListener = listener;
    }

    /** The query text changed: stored, and handed to the text listener. Returns whether it changed. */
    public boolean updateSearchText(String text) {
        String newText = text == null ? "" : text;
        if (newText.equals(searchText)) {
            return false;
        }
        searchText = newText;
        if (searchTextListener != null) {
            searchTextListener.invoke(newText);
        }
        if (newText.isEmpty() && clearListener != null) {
            clearListener.run();
        }
        return true;
    }

    /** The query was submitted: the keyboard is hidden first, then the text is stored and handed on. */
    public boolean submitSearchText(String text) {
        String newText = text == null ? "" : text;
        if (menuWidget != null) {
            // Taking the focus away from the SearchView hides the soft keyboard.
            menuWidget.getSearchView().clearFocus();
        }
        searchText = newText;
        if (submitListener != null) {
            submitListener.invoke(newText);
        }
        return true;
    }

    /** The search menu item expands: allowed. */
    public boolean onExpand() {
        return true;
    }

    /** The search menu item collapses: the search is left. */
    public boolean onCollapse() {
        if (router != null) {
            router.back();
        }
        return true;
    }

    public void collapseMenu() {
        if (menuWidget != null) {
            menuWidget.getMenuItem().collapseActionView();
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // After a state restore the menu is expanded again; on a fresh start it is left as it is.
        if (stateRegistry != null && stateRegistry.isRestored() && menuWidget != null) {
            menuWidget.getMenuItem().expandActionView();
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            searchText = bundle.getString(RESTORED_SEARCH_TEXT_KEY, searchText);
        }
    }

    @Override
    public void saveState(Bundle bundle) {
        bundle.putString(RESTORED_SEARCH_TEXT_KEY, searchText);
    }

    /** Whether a restored search is shown (the screen's saved state was restored). */
    public static final class Features {
        private final RootSavedStateRegistry stateRegistry;

        Features(RootSavedStateRegistry stateRegistry) {
            this.stateRegistry = stateRegistry;
        }

        public boolean isEnabled() {
            return stateRegistry != null && stateRegistry.isRestored();
        }
    }
}
