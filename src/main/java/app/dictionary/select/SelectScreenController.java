/*
 * Builds the views of a screen for the given activity in code: a FrameLayout holding a full-size
 * item list and, stacked over it, a search-result list that starts hidden. The constructor also
 * creates adapter handlers in pairs that differ only by a false/true or 0/1 argument, and all of
 * them share two callback objects that point back to this controller. The constructor leaves
 * searchView and searchMenuItem unset, so they must be assigned before clearSearch runs;
 * clearSearch resets the query and hides the overlay again.
 */
package app.dictionary.select;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.alrevio.widget.container.TouchyRecyclerView;

import app.dictionary.ui.DictionaryAdapter;
import app.dictionary.ui.SearchRegionAdapter;
import app.dictionary.ui.SelectionAdapter;
import app.dictionary.ui.SingleRegionAdapter;
import app.geo.analytics.RegionAnalyticsReporter;
import app.base.DelegateAdapter;
import app.dashboard.geobanner.FeatureCacheHolder;
import app.result.di.ImageAttachmentAdapter;
import app.tasks3.TaskRunner;
import callbacks.SelectionCallback;
import model.ItemsSource;
import adapter.DelegatingAdapter;
import app.delegates2.ScopeRegistry;
import handlers.ActionHandler;
import mapping.ResultMapper;
import decoration.DividerDecoration;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.dictionary.SingleParentSelectActivity;

public final class SelectScreenController {

    public final SingleParentSelectActivity activity;
    public final Toolbar toolbar;

    public final ScopeRegistry windowInsetsHelper;
    public final FrameLayout container;

    // --- Items mode ---
    public final RecyclerView recyclerView;
    public final ImageAttachmentAdapter listItems;

    // --- Search mode ---
    public SearchView searchView;
    public MenuItem searchItem;
    public final TouchyRecyclerView touchyRecyclerView;
    public final ImageAttachmentAdapter searchResultItems;

    public final NoneParcelable noSelection;

    public final Integer regionId;
    public final Integer cityId;
    public final View contentView;
    public final View emptyView;

    public final ItemsSource analyticsTracker;
    public final RegionAnalyticsReporter selectionFilter;

    public final TaskRunner itemsModel;
    public final TaskRunner selectionModel;

    public final ResultMapper resultMapper;

    public final SearchRegionAdapter regionHandler;
    public final SelectionAdapter cityHandler;
    public final SingleRegionAdapter singleRegionHandler;
    public final FeatureCacheHolder adapterDelegates;

    public final DividerDecoration dividerDecoration;

    public final SelectionAdapter selectionHandler;
    public final SearchRegionAdapter pagingHandler;
    public final SingleRegionAdapter pagingStateHandler;

    public MenuItem searchMenuItem;

    public DelegateAdapter clickListener;

    public SelectScreenController(
        SingleParentSelectActivity activity,
        Toolbar toolbar,
        BooleanPairParcelable flags,
        TaskRunner itemsModel,
        ItemsSource analyticsTracker,
        Integer titleResId,
        Integer subtitleResId,
        RegionAnalyticsReporter selectionFilter,
        FrameLayout emptyView,
        LinearLayout progressView) {

        // Both callbacks are created once and shared. selectionCallback goes to the two
        // SearchRegionAdapters, and controllerCallback goes to the SelectionAdapters and
        // SingleRegionAdapters.
        ActionHandler selectionCallback = new ActionHandler(10, this);
        SelectionCallback controllerCallback = new SelectionCallback(this);

        this.activity = activity;
        this.toolbar = toolbar;
        this.selectionFilter = selectionFilter;
        this.itemsModel = itemsModel;

        // Kept so that clearSearch can hide the keyboard through it.
        windowInsetsHelper = new ScopeRegistry(activity.getWindow());

        container = new FrameLayout(activity);

        recyclerView = new RecyclerView(activity, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        listItems = new ImageAttachmentAdapter(6);
        recyclerView.setAdapter(new DelegatingAdapter(listItems));
        // With no item animator, list updates apply without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setBackgroundColor(
            activity.getColor(R.color.dict_bulls_ui_background_grouped_color));
        // Passing -1 for both sizes means MATCH_PARENT, so the list fills the container. The
        // search list is added after it and is therefore drawn on top.
        container.addView(recyclerView, -1, -1);

        touchyRecyclerView = new TouchyRecyclerView(activity, null, 0);
        // Taps that land on no child go to a DelegateAdapter that holds this controller.
        touchyRecyclerView.setOnNoChildClickListener(new DelegateAdapter(this));
        touchyRecyclerView.setLayoutManager(new LinearLayoutManager(touchyRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        searchResultItems = new ImageAttachmentAdapter(6);
        touchyRecyclerView.setAdapter(new DelegatingAdapter(searchResultItems));
        // Starts hidden, and clearSearch sets it back to GONE.
        touchyRecyclerView.setVisibility(View.GONE);
        touchyRecyclerView.setClickable(true);
        touchyRecyclerView.setBackgroundResource(R.color.dict_bulls_ui_background_shadow_color);
        container.addView(touchyRecyclerView, -1, -1);

        noSelection = NoneParcelable.instance; 
        // The parameters are stored under different names: titleResId goes into regionId,
        // subtitleResId into cityId, emptyView into contentView and progressView into emptyView.
        this.regionId = titleResId;
        this.cityId = subtitleResId;
        this.contentView = emptyView;
        this.emptyView = progressView;
        // selectionModel and itemsModel refer to the same TaskRunner object.
        selectionModel = itemsModel;
        this.analyticsTracker = analyticsTracker;
        // regionHandler, cityHandler and singleRegionHandler take false or 0. Their twins further
        // down, pagingHandler, selectionHandler and pagingStateHandler, take true or 1 with the
        // same flags and callbacks.
        regionHandler = new SearchRegionAdapter(flags, false, selectionCallback);
        cityHandler = new SelectionAdapter(controllerCallback, 0);
        singleRegionHandler = new SingleRegionAdapter(false, controllerCallback);
        this.resultMapper = new ResultMapper();
        // Bundles the first set of handlers with resultMapper and itemsModel. The second set of
        // handlers is not passed in here.
        adapterDelegates = new FeatureCacheHolder(
            new DictionaryAdapter(1),
            resultMapper,
            cityHandler,
            regionHandler,
            itemsModel);
        dividerDecoration = new DividerDecoration(1);
        selectionHandler = new SelectionAdapter(controllerCallback, 1);
        pagingHandler = new SearchRegionAdapter(flags, true, selectionCallback);
        pagingStateHandler = new SingleRegionAdapter(true, controllerCallback);
    }

    /**
     * Resets search mode. It hides the keyboard only when focus is true, empties the query with
     * submit set to false so no query is submitted, collapses the search action view if it is
     * expanded, and hides the result overlay.
     */
    public final void clearSearch(boolean focus) {
        if (focus) {
            windowInsetsHelper.hideKeyboardIfShown();
        }
        searchView.setQuery("", false);
        if (searchMenuItem.isActionViewExpanded()) {
            searchMenuItem.collapseActionView();
        }
        touchyRecyclerView.setVisibility(View.GONE);
    }
}
