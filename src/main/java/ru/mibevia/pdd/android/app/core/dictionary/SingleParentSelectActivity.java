/*
 * Shows a searchable list of dictionary parents and reports geo-banner analytics when asked to.
 * onCreate reads the intent extras and builds a SelectScreenController over the toolbar, the
 * dictionary's parent filter, an items source, the user's region and city ids, the container and
 * the empty-result placeholder. It then wraps the controller in a RegionSearchObserver tied to the
 * saved-state registry and the lifecycle. onCreateOptionsMenu later reaches the controller through
 * that observer to bind the search menu item and its SearchView.
 */
package ru.mibevia.pdd.android.app.core.dictionary;

import android.app.SearchManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;

import app.base.BaseActivity;

import navigation.ScreenContext;

import app.tasks3.TaskRunner;

import com.norlavia.android.dictionary.bulls.BullsDictionary;

import app.dictionary.cache.DictionaryRegistry;

import app.search.MixedDispatcher;

import app.dorneno.ActionDispatcher;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;

import kotlin.collections.MapsKt;

import app.geo.analytics.RegionAnalyticsReporter;

import io.sentry.config.ConfigValue;

import java.util.ArrayList;
import java.util.Objects;

import ru.mibevia.pdd.android.app.R;

import savedstate2.RootSavedStateRegistry;

import search.QueryTextHandler;

import app.search3.SearchMenuListener;

import app.regionsearch.RegionSearchObserver;

import searchmenu.MatchWidthClickListener;

import app.dictionary.select.BooleanPairParcelable;
import app.dictionary.select.SelectScreenController;

import model.ItemsSource;

import titles.TitleController;

import app.dispatch2.Analytics;

import ui.toolbar.ToolbarHolder;

import app.sync.LearningToolbarWidget;

public class SingleParentSelectActivity extends BaseActivity {

    public static final int defaultIndex = 0;
    /**
     * Read at construction with no null check, so the app graph must already be built when the
     * activity is created.
     */
    public final AppDependencies navigator = ConfigValue.appXScope.getAnalyticsDependencies();
    public boolean isGeoBannerFlow;
    public Integer userCityId;
    public Integer userRegionId;
    public RegionSearchObserver searchController;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Closing is reported only in the geo-banner flow, and only after the default back
        // handling has run.
        if (this.isGeoBannerFlow) {
            AnalyticsContainerDelegate analytics = this.navigator.getAnalytics();
            analytics.track(new AnalyticsEvent(null, null, null, MapsKt.emptyMap(),
                    "\u0412\u044b\u0431\u043e\u0440 \u0433\u0435\u043e",
                    "\u0417\u0430\u043a\u0440\u044b\u0442\u0438\u0435", null, null, null,
                    AnalyticsPriority.NORMAL, 1991));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The city id is read only when a region id is present, so a city extra alone is ignored
        // and both ids stay null. The -1 defaults are never used, because each read follows a
        // hasExtra check.
        if (getIntent().hasExtra("extra_user_region_id")) {
            this.userRegionId = Integer.valueOf(getIntent().getIntExtra("extra_user_region_id", -1));
            if (getIntent().hasExtra("extra_user_city_id")) {
                this.userCityId = Integer.valueOf(getIntent().getIntExtra("extra_user_city_id", -1));
            }
        }
        BullsDictionary bullsDictionary = (BullsDictionary) DictionaryRegistry.getDictionary();
        // -1 means no subtitle; any other value goes to the title controller as a subtitle
        // resource.
        int intExtra = getIntent().getIntExtra("extra_toolbar_subtitle", -1);
        boolean booleanExtra = getIntent().getBooleanExtra("extra_is_geo_banner_flow", false);
        this.isGeoBannerFlow = booleanExtra;
        setContentView(R.layout.fragment_container);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fragment_container);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.search_null_placeholder);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Analytics toolbarAnalytics = new Analytics(toolbar, 10, this);
        toolbarAnalytics.mode = 0;
        LearningToolbarWidget learningToolbarWidget = new ToolbarHolder(toolbarAnalytics);
        if (intExtra != -1) {
            ((TitleController) learningToolbarWidget.titleController).setSubtitle(intExtra);
        }
        // The screen context's host is this activity (the host of its dispatchers; no reader uses it).
        ActionDispatcher parentSelectActivity = new ActionDispatcher(1, this);
        ScreenContext binderUtil = new ScreenContext(this, parentSelectActivity);
        RegionAnalyticsReporter regionAnalyticsReporter;
        ItemsSource itemsSource;
        // The geo-banner flow gets a navigation callback, a region reporter and an items source
        // over a new empty list; otherwise the source is a MixedDispatcher and the reporter is
        // null.
        if (this.isGeoBannerFlow) {
            learningToolbarWidget.setNavigationCallback(new TaskRunner(19, this));
            AnalyticsContainerDelegate analytics = this.navigator.getAnalytics();
            regionAnalyticsReporter = new RegionAnalyticsReporter(analytics);
            ArrayList list = new ArrayList<>();
            itemsSource = new TaskRunner(20, list);
        } else {
            itemsSource = new MixedDispatcher(16);
            regionAnalyticsReporter = null;
        }
        // This is the select mode given to the controller, with both of its flags false.
        BooleanPairParcelable booleanPairParcelable = new BooleanPairParcelable(false, false);
        Objects.requireNonNull(bullsDictionary);
        // This is the same dictionary filter (TaskRunner kind 21) that the child screen uses for
        // its filtered parents.
        TaskRunner dictionaryCallback = new TaskRunner(21, bullsDictionary);
        SelectScreenController selectScreenController = new SelectScreenController(this, toolbar, booleanPairParcelable,
                dictionaryCallback, itemsSource, this.userRegionId, this.userCityId, regionAnalyticsReporter, frameLayout,
                linearLayout);
        RootSavedStateRegistry savedStateRegistry = this.getStateRegistry();
        LifecycleRegistry lifecycle = (LifecycleRegistry) getLifecycle();
        // Kept in a field because onCreateOptionsMenu reads the controller, the query and the
        // query listener back from it.
        this.searchController = new RegionSearchObserver(selectScreenController, savedStateRegistry, lifecycle, binderUtil);
        frameLayout.addView(selectScreenController.container, frameLayout.getLayoutParams());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.dictionary_parent_menu, menu);
        MenuItem findItem = menu.findItem(R.id.action_search);
        // searchController is set in onCreate, which runs before the options menu is created.
        RegionSearchObserver regionSearchObserver = this.searchController;
        SelectScreenController selectScreenController = (SelectScreenController) regionSearchObserver.binding;
        String query = (String) regionSearchObserver.query;
        SearchView.OnQueryTextListener params = (SearchView.OnQueryTextListener) regionSearchObserver.params;
        // The controller keeps the menu item and its SearchView for its own later use.
        selectScreenController.searchMenuItem = findItem;
        selectScreenController.searchView = (SearchView) findItem.getActionView();
        SingleParentSelectActivity singleParentSelectActivity = selectScreenController.activity;
        // "search" is the Context.SEARCH_SERVICE name; without a search manager the view gets no
        // searchable info, but its listeners are still set.
        SearchManager searchManager = (SearchManager) singleParentSelectActivity.getSystemService("search");
        if (searchManager != null) {
            selectScreenController.searchView.setSearchableInfo(searchManager.getSearchableInfo(singleParentSelectActivity.getComponentName()));
        }
        // This hint is replaced a few lines below by the dictionary_region_search_hint string,
        // which is the one shown.
        selectScreenController.searchView.setQueryHint(singleParentSelectActivity.getString(R.string.dict_bulls_ui_region_or_city));
        // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard offers a done action.
        selectScreenController.searchView.setImeOptions(6);
        selectScreenController.searchView.setOnSearchClickListener(new MatchWidthClickListener(1));
        findItem.setOnActionExpandListener(new SearchMenuListener(2, selectScreenController));
        // A non-empty query held by the observer re-expands the search item and puts the text back
        // without submitting it.
        if (!TextUtils.isEmpty(query)) {
            findItem.expandActionView();
            selectScreenController.searchView.setQuery(query, false);
        }
        // The listener is attached after setQuery, so restoring the held query does not reach it
        // as a text change.
        selectScreenController.searchView.setOnQueryTextListener(params);
        ((SearchView) findItem.getActionView()).setQueryHint(getString(R.string.dictionary_region_search_hint));
        // Returning true makes the inflated menu shown.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is tracked on every resume, in both the geo-banner and the plain flow.
        this.navigator.getScreenTracker().trackScreen(R.string.ga_screen_regions);
    }
}
