/*
 * One lifecycle observer class does four unrelated jobs, chosen by the mode that its constructor
 * sets. The untyped fields query, params, binding and target are cast to different types in each
 * mode. Every constructor registers the instance with its Lifecycle, so onResume and onPause drive
 * the work. Mode 0 subscribes a sync listener to two sources, mode 1 posts session listener
 * updates, and mode 2 attaches frame metrics and hands them off on pause. Mode 3 rebuilds the
 * region lists on resume and saves the query on pause. The helper methods only work in the mode
 * whose field types they cast to.
 */
package app.regionsearch;

import kotlinx.coroutines.CoroutineScope;

import app.auth.bridge.AuthSessionAction;
import app.dictionary.select.SelectScreenController;
import app.dictionary.ui.SearchRegionAdapter;
import app.dictionary.ui.SelectionAdapter;
import app.dictionary.ui.SingleRegionAdapter;
import app.labels.LabelRegistry;
import app.menu.ImageChooser;
import results.ResultBinderUtil;
import app.provider.ContextHolder;
import app.pushsync.SyncTaskListener;
import app.result.di.ImageAttachmentAdapter;
import app.search.result.ExtendedChildResult;
import app.search.result.ParentFlags;
import app.search.result.ParentWithFlags;
import app.search.result.Place;
import app.search.result.TitledResult;
import app.sync.LearningToolbarWidget;
import app.tasks.AppServices;
import app.tasks.BgTask;
import app.tasks.TaskExecutor;
import app.tasks.TaskSource;
import adapter.ViewHolderFactory;
import dictionary.keys.DictionaryKey;
import dictionary.keys.ParentChildPair;
import dictionary.keys.ParentKey;
import dictionary.keys.TextKey;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.IndexedMap;
import com.norlavia.android.dictionary.bulls.Parent;

import ru.mibevia.pdd.android.app.core.dictionary.SingleParentSelectActivity;

import kotlin.Pair;
import kotlin.Lazy;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import maps.MapUtils;

import observers.Listener;
import observers.Source;

import app.background.DebouncedClickAction;
import screen.ScreenStateListener;
import pair.IdPair;
import sync.session.ListenerUpdateTask;
import sync.session.UserSessionManager;
import savedstate2.BooleanPreference;
import savedstate2.RootSavedStateRegistry;
import mapping.ResultMapper;
import metrics.FrameMetrics;
import navigation.ScreenContext;
import registry.ContextRegistry;
import app.base.DelegateAdapter;
import bindings.ScreenBinding;

public final class RegionSearchObserver implements DefaultLifecycleObserver {
    // 0: task listener, 1: session listener, 2: frame metrics, 3: region search
    public final int mode;
    /**
     * The only non-final field: mode 3 keeps the search text here, mode 0 the listener set filled
     * by addEntry, mode 1 the session manager (possibly null) and mode 2 the coroutine scope.
     */
    public Object query;
    /**
     * Per-mode payload: the SyncTaskListener (0), the AuthSessionAction (1), the screen_name map
     * sent with frame data (2) or a ScreenStateListener (3).
     */
    public final Object params;
    /**
     * The AppServices (0), toolbar widget (1), label registry (2) or SelectScreenController (3).
     */
    public final Object binding;
    /**
     * The subscribed class (0), auth navigator (1), FrameMetrics (2) or the saved-query
     * BooleanPreference (3).
     */
    public final Object target;

    /**
     * Frame-metrics mode: the window listener is attached on resume, and the collected frames are
     * handed off and cleared on pause; the screen name travels in a one-entry map.
     */
    public RegionSearchObserver(String screenName, LabelRegistry statsHolder, FrameMetrics frameMetrics, CoroutineScope taskChain, Lifecycle lifecycle) {
        this.mode = 2;
        this.binding = statsHolder;
        this.target = frameMetrics;
        this.query = taskChain;
        this.params = MapUtils.singletonMap(new Pair("screen_name", screenName));
        lifecycle.addObserver(this);
    }

    /**
     * Relies on mode 0, where query holds the HashSet created by the mode-0 constructor.
     */
    public void addEntry(Listener listener) {
        ((Set<Listener>) this.query).add(listener);
    }

    /**
     * Mode 0: submits the task to the services' executor, together with the listener that the
     * dependency source returns for the target class; the third argument is null.
     */
    public void dispatchToStore(BgTask task) {
        AppServices services = (AppServices) this.binding;
        TaskSource submitter = (TaskSource) services.source;
        Listener listener = ((Source) services.dependency).forKey((Class) this.target);
        ((TaskExecutor) submitter).submit(task, listener, null);
    }

    /**
     * Same as dispatchToStore, but the listener is looked up in services.store, the second source
     * that onResume also subscribes to.
     */
    public void dispatchToSecondStore(BgTask task) {
        AppServices services = (AppServices) this.binding;
        TaskSource submitter = (TaskSource) services.source;
        Listener listener = ((Source) services.store).forKey((Class) this.target);
        ((TaskExecutor) submitter).submit(task, listener, null);
    }

    /**
     * Mode 3: rebuilds two adapters from the current query. listItems holds the browse list only
     * when the query is empty, and searchResultItems holds grouped matches only when it is not.
     * Scrolling is stopped before either list changes.
     */
    public void updateRegionList() {
        SelectScreenController controller = (SelectScreenController) this.binding;
        View emptyView = controller.emptyView;
        View contentView = controller.contentView;
        String query = (String) this.query;
        ImageAttachmentAdapter adapter = controller.listItems;
        RecyclerView recyclerView = controller.recyclerView;
        recyclerView.stopScroll();
        if (TextUtils.isEmpty(query)) {
            // Returns to the top only when the old list has items and its first factory is not
            // resultMapper, the factory this method uses for the TRUE and FALSE marker rows.
            if (((ArrayList) adapter.items).size() > 0) {
                ViewHolderFactory viewHolderFactory = (ViewHolderFactory) ((ArrayList) adapter.viewHolderFactories).get(0);
                if (viewHolderFactory != null && !(((Object) viewHolderFactory) instanceof ResultMapper)) {
                    recyclerView.scrollToPosition(0);
                }
            }
            // The browse list is rebuilt from scratch: Boolean.TRUE is the leading marker row and
            // each Boolean.FALSE is a separator, both added with resultMapper.
            adapter.clear();
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            ResultMapper resultMapper = controller.resultMapper;
            adapter.addItem(Boolean.TRUE, resultMapper, resultMapper);
            SingleRegionAdapter singleRegionHandler = controller.singleRegionHandler;
            Integer regionId = controller.regionId;
            SearchRegionAdapter regionHandler = controller.regionHandler;
            SelectionAdapter cityHandler = controller.cityHandler;
            // Regions keyed by id; the letter-grouping loop below walks them in this map's index
            // order.
            IndexedMap map = controller.itemsModel.filterParents();
            Parent parent;
            // A null regionId, or a null lookup result, skips both the current-location row and
            // the separator after it.
            if (regionId != null) {
                parent = (Parent) map.get(regionId);
            } else {
                parent = null;
            }
            // the current location goes first
            if (regionId != null && parent != null) {
                Integer cityId = controller.cityId;
                // Without a city id the row shows the region itself, except that a region with
                // exactly one city is shown as that city, through cityHandler instead of
                // regionHandler.
                if (cityId == null) {
                    if (parent.children.size() == 1) {
                        Child child = parent.children.valueAt(0);
                        adapter.addItem(
                                new ExtendedChildResult(parent, child, false, true, true, Place.OUR_LOCATION),
                                cityHandler,
                                cityHandler);
                    } else {
                        adapter.addItem(
                                new ParentWithFlags(parent, false, true, true, Place.OUR_LOCATION),
                                regionHandler,
                                regionHandler);
                    }
                } else {
                    // With a city id the row is that city of the region.
                    Child child = parent.children.get(cityId);
                    adapter.addItem(
                            new ExtendedChildResult(parent, child, false, true, true, Place.OUR_LOCATION),
                            cityHandler,
                            cityHandler);
                }
                adapter.addItem(Boolean.FALSE, resultMapper, resultMapper);
            }
            // Each popular entry is an IdPair of region id (first) and city id (second), resolved
            // in the same map; a single entry gets both isFirst and isLast.
            List popularEntries = controller.analyticsTracker.getItems();
            for (int i = 0; i < popularEntries.size(); i++) {
                IdPair regionStatistic = (IdPair) popularEntries.get(i);
                boolean isLast = i == popularEntries.size() - 1;
                Parent popularParent = (Parent) map.get(regionStatistic.first);
                Child child = popularParent.children.get(regionStatistic.second);
                boolean isFirst = i == 0;
                adapter.addItem(
                        new ExtendedChildResult(popularParent, child, true, isFirst, isLast, Place.POPULAR),
                        cityHandler,
                        cityHandler);
            }
            // all regions, grouped by their first letter
            int size = map.size();
            // '-' means no group yet, so the first region opens a group unless its title itself
            // starts with '-'.
            char previousLetter = '-';
            int i = 0;
            // ++i advances the loop counter inside the next lookup, so the continue branches still
            // make progress; next is null after the last region.
            while (i < size) {
                Parent current = (Parent) map.valueAt(i);
                Parent next;
                if (++i == size) {
                    next = null;
                } else {
                    next = (Parent) map.valueAt(i);
                }
                boolean isLastInGroup;
                // Only the next region's first letter is compared, so groups are contiguous runs
                // in map order.
                if (next != null && next.title.charAt(0) == current.title.charAt(0)) {
                    isLastInGroup = false;
                } else {
                    isLastInGroup = true;
                }
                // Example titles Adygea, Altai, Bashkortostan: Adygea opens group A (separator,
                // first=true, last=false), Altai continues it (first=false, last=true), and
                // Bashkortostan opens B with both flags true.
                if (current.title.charAt(0) == previousLetter) {
                    // Same letter as the previous region, so no separator: single-city regions use
                    // ParentFlags and singleRegionHandler, the others ParentWithFlags and
                    // regionHandler.
                    if (current.children.size() == 1) {
                        adapter.addItem(
                                new ParentFlags(current, false, isLastInGroup),
                                singleRegionHandler,
                                singleRegionHandler);
                        continue;
                    }
                    adapter.addItem(
                            new ParentWithFlags(current, false, isLastInGroup, false, Place.ALL_LIST),
                            regionHandler,
                            regionHandler);
                    continue;
                }
                // A new letter: a FALSE separator goes before the row, and the row is flagged as
                // first in its group.
                adapter.addItem(Boolean.FALSE, resultMapper, resultMapper);
                if (current.children.size() == 1) {
                    adapter.addItem(
                            new ParentFlags(current, true, isLastInGroup),
                            singleRegionHandler,
                            singleRegionHandler);
                } else {
                    adapter.addItem(
                            new ParentWithFlags(current, true, isLastInGroup, false, Place.ALL_LIST),
                            regionHandler,
                            regionHandler);
                }
                // Updated only when a group opens, since the continue branches already share this
                // letter.
                previousLetter = current.title.charAt(0);
            }
        } else {
            // With a query the browse list is emptied and scrolled to the top, and the search list
            // below fills the screen.
            adapter.clear();
            recyclerView.scrollToPosition(0);
        }
        // Runs in both branches once listItems has been rebuilt.
        adapter.notifyChanged();
        String query2 = (String) this.query;
        ImageAttachmentAdapter adapter2 = controller.searchResultItems;
        // Empty query: search results are cleared and the method returns, keeping the visibility
        // set by the browse branch.
        if (TextUtils.isEmpty(query2)) {
            adapter2.clear();
            adapter2.notifyChanged();
            return;
        }
        adapter2.clear();

        AbstractMap<Integer, Parent> parentsById = controller.itemsModel.filterParents();
        // The query and every title go through the same b_2.D call before indexOf, so matching
        // compares those results; if trimming leaves cleanQuery empty, nothing is collected and
        // the empty view shows.
        String cleanQuery = query2 == null ? "" : com.facebook.imagepipeline.nativecode.b_2.D(query2).trim();
        // The buckets fix the result order. Regions come first: those matching at index 0, then
        // those that only contain the query. Cities follow: undecided, then prefix, then
        // substring, then the remaining cities of a matched region.
        ArrayList<DictionaryKey> results = new ArrayList<>();
        ArrayList<ParentKey> matchedParents = new ArrayList<>();
        ArrayList<ParentKey> regionMatches = new ArrayList<>();
        ArrayList<ParentChildPair> cityMatchesParent = new ArrayList<>();
        ArrayList<ParentChildPair> otherMatches = new ArrayList<>();
        ArrayList<ParentChildPair> undecidedMatches = new ArrayList<>();
        ArrayList<ParentChildPair> localizedMatches = new ArrayList<>();
        if (!TextUtils.isEmpty(cleanQuery)) {
            for (Map.Entry<Integer, Parent> parentEntry : parentsById.entrySet()) {
                Parent parent = parentEntry.getValue();
                // Position of the query within the region title; 0 means the title starts with the
                // query.
                int titleMatchIndex = com.facebook.imagepipeline.nativecode.b_2.D(parent.title).indexOf(cleanQuery);
                boolean containsTitle = titleMatchIndex >= 0;
                String matchedTitle = null;
                // the query may also start with the region name followed by a city name
                if (!containsTitle) {
                    // When the query contains the whole title, that position replaces
                    // titleMatchIndex, and the title is kept so it can be removed from the city
                    // query.
                    int reverseMatchIndex = cleanQuery.indexOf(com.facebook.imagepipeline.nativecode.b_2.D(parent.title));
                    if (reverseMatchIndex >= 0) {
                        titleMatchIndex = reverseMatchIndex;
                        matchedTitle = parent.title;
                    }
                }

                ParentKey parentMatch = null;
                // Index 0 from either check puts the region in matchedParents, and a forward match
                // elsewhere puts it in regionMatches. A reverse match that is not at the start
                // adds no region row, though the region's cities are still searched.
                if (titleMatchIndex == 0) {
                    parentMatch = new ParentKey(parent);
                    matchedParents.add(parentMatch);
                } else if (containsTitle) {
                    parentMatch = new ParentKey(parent);
                    regionMatches.add(parentMatch);
                }

                // Cities are searched only in regions with more than one city, so a single-city
                // region can appear only as a region row.
                if (parent.children.size() > 1) {
                    boolean titleExactMatch = false;
                    String childQuery = cleanQuery;
                    // After a reverse match, every occurrence of the title is removed from the
                    // query and the rest is trimmed. For example, a transformed query 'ab cd' with
                    // title 'ab' gives childQuery 'cd'.
                    if (!TextUtils.isEmpty(matchedTitle)) {
                        childQuery = cleanQuery.replace(com.facebook.imagepipeline.nativecode.b_2.D(matchedTitle), "").trim();
                        titleExactMatch = true;
                    }

                    for (Map.Entry<Integer, Child> childEntry : parent.children.entrySet()) {
                        Child child = childEntry.getValue();
                        int childMatchIndex = com.facebook.imagepipeline.nativecode.b_2.D(child.title).indexOf(childQuery);
                        boolean childContains = childMatchIndex >= 0;
                        // In that example a city 'cde' goes to undecidedMatches. Otherwise a city
                        // prefix goes to cityMatchesParent and a substring to otherMatches. Any
                        // other city of a region that got a row goes to localizedMatches.
                        if (childMatchIndex == 0 && titleExactMatch && titleMatchIndex == 0) {
                            undecidedMatches.add(new ParentChildPair(parent, child));
                        } else if (childMatchIndex == 0) {
                            cityMatchesParent.add(new ParentChildPair(parent, child));
                        } else if (childContains) {
                            otherMatches.add(new ParentChildPair(parent, child));
                        } else if (parentMatch != null) {
                            localizedMatches.add(new ParentChildPair(parent, child));
                        }
                    }
                }
            }

            // Only these two buckets are sorted, by ParentChildPair's natural ordering; the others
            // keep the map's iteration order.
            Collections.sort(cityMatchesParent);
            Collections.sort(otherMatches);

            // Each heading is added only when its section has entries, so an empty section leaves
            // no stray heading.
            if (matchedParents.size() > 0 || regionMatches.size() > 0) {
                results.add(new TextKey("Регионы"));
            }
            results.addAll(matchedParents);
            results.addAll(regionMatches);

            if (undecidedMatches.size() > 0 || cityMatchesParent.size() > 0 || otherMatches.size() > 0 || localizedMatches.size() > 0) {
                results.add(new TextKey("Города"));
            }

            results.addAll(undecidedMatches);
            results.addAll(cityMatchesParent);
            results.addAll(otherMatches);
            results.addAll(localizedMatches);
        }

        // No results shows the empty view; otherwise each key becomes one row in
        // searchResultItems.
        if (results.isEmpty()) {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            for (int i = 0; i < results.size(); i++) {
                DictionaryKey key = results.get(i);
                if (key instanceof ParentKey) {
                    Parent parent = ((ParentKey) key).parent;
                    // A region row is last in its block when it is the final key or the next key
                    // is not a region, which means the city heading follows.
                    boolean isLastInParent = i == results.size() - 1 || !(results.get(i + 1) instanceof ParentKey);
                    // Single-city regions use ParentFlags with pagingStateHandler; the others use
                    // ParentWithFlags, Place.SEARCH and pagingHandler.
                    if (parent.children.size() == 1) {
                        adapter2.addItem(
                                new ParentFlags(parent, false, isLastInParent),
                                controller.pagingStateHandler, controller.pagingStateHandler);
                    } else {
                        adapter2.addItem(
                                new ParentWithFlags(parent, false, isLastInParent, false, Place.SEARCH),
                                controller.pagingHandler, controller.pagingHandler);
                    }
                } else if (key instanceof ParentChildPair) {
                    ParentChildPair pair = (ParentChildPair) key;
                    // City rows follow every region row, so only the very last result gets the
                    // last flag.
                    adapter2.addItem(
                            new TitledResult(pair.parent, pair.child, i == results.size() - 1),
                            controller.selectionHandler, controller.selectionHandler);
                } else if (key instanceof TextKey) {
                    // Headings are added as their plain text with dividerDecoration.
                    adapter2.addItem(
                            ((TextKey) key).text,
                            controller.dividerDecoration,
                            controller.dividerDecoration);
                }
            }
        }

        adapter2.notifyChanged();
    }

    /**
     * Undoes onResume for each mode; mode 3 has no case and falls through to saving the query.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            {
                // Removes the same listener for the same class from both sources that onResume
                // subscribed it to.
                AppServices services = (AppServices) this.binding;
                Source store = (Source) services.dependency;
                Class targetClass = (Class) this.target;
                SyncTaskListener listener = (SyncTaskListener) this.params;
                store.unsubscribe(targetClass, listener);
                ((Source) services.store).unsubscribe(targetClass, listener);
                return;
            }
            case 1:
            {
                // Skipped when the manager is null; otherwise posts a ListenerUpdateTask with 0 to
                // the main handler, while onResume posts 1.
                UserSessionManager userSessionManager = (UserSessionManager) this.query;
                if (userSessionManager != null) {
                    AuthSessionAction authSessionAction = (AuthSessionAction) this.params;
                    userSessionManager.mainHandler.post(new ListenerUpdateTask(userSessionManager, authSessionAction, 0));
                }
                return;
            }
            case 2:
            {
                // The listener is removed first. Copies of the slow and frozen frame maps then go
                // to ContextRegistry.register, with the screen_name map and label registry, on the
                // coroutine scope. The copies are taken before clear, so they keep this period's
                // data and the next resume starts empty.
                FrameMetrics frameMetricsReporting = (FrameMetrics) this.target;
                frameMetricsReporting.activity.getWindow().removeOnFrameMetricsAvailableListener(
                        (Window.OnFrameMetricsAvailableListener) ((Lazy) frameMetricsReporting.listenerLazy).getValue());
                ConcurrentHashMap slowFrames = frameMetricsReporting.slowFrames;
                ConcurrentHashMap frozenFrames = frameMetricsReporting.frozenFrames;
                ContextRegistry.register(
                        (CoroutineScope) this.query,
                        new ContextHolder(
                                (Map) this.params,
                                new HashMap(slowFrames),
                                new HashMap(frozenFrames),
                                (LabelRegistry) this.binding));
                slowFrames.clear();
                frozenFrames.clear();
                return;
            }
        }
        // Only mode 3 gets here: the current query is stored in the preference that the mode-3
        // constructor reads with getValue.
        BooleanPreference state = (BooleanPreference) this.target;
        state.value = (String) this.query;
    }

    /**
     * Mode 0 subscribes, mode 1 posts an update and mode 2 attaches frame metrics; mode 3 falls
     * through to rebuild the region lists.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            {
                AppServices services = (AppServices) this.binding;
                Source store = (Source) services.dependency;
                Class targetClass = (Class) this.target;
                SyncTaskListener listener = (SyncTaskListener) this.params;
                store.subscribe(targetClass, listener);
                ((Source) services.store).subscribe(targetClass, listener);
                return;
            }
            case 1:
            {
                // Skipped when the manager is null; the posted task carries 1, the counterpart of
                // onPause's 0.
                UserSessionManager userSessionManager = (UserSessionManager) this.query;
                if (userSessionManager != null) {
                    AuthSessionAction action = (AuthSessionAction) this.params;
                    userSessionManager.mainHandler.post(
                            new ListenerUpdateTask(userSessionManager, action, 1));
                }
                return;
            }
            case 2:
            {
                FrameMetrics frameMetricsReporting = (FrameMetrics) this.target;
                float millis = 1000;
                Activity activity = frameMetricsReporting.activity;
                float f;
                // From API 30 the rate comes from the activity's Display, and 60 Hz is used when
                // that is null; older versions read the window manager's default display.
                if (Build.VERSION.SDK_INT >= 30) {
                    Display display = activity.getDisplay();
                    if (display != null) {
                        f = display.getRefreshRate();
                    } else {
                        f = 60.0f;
                    }
                } else {
                    f = activity.getWindow().getWindowManager().getDefaultDisplay().getRefreshRate();
                }
                // refresh rates outside 10..60 Hz fall back to 60 Hz
                if (f < 10.0f || f > 60.0f) {
                    f = 60.0f;
                }
                // The frame interval is 1000 ms divided by the rate, times 1,000,000: at 60 Hz
                // about 16,666,666 ns. A 120 Hz or a 5 Hz reading is first forced to 60 Hz, so it
                // gives the same value.
                frameMetricsReporting.frameIntervalNanos = (long) (millis / f * 1000000);
                // Both come from Lazy holders, so onPause removes the very listener instance added
                // here.
                activity.getWindow().addOnFrameMetricsAvailableListener(
                        (Window.OnFrameMetricsAvailableListener) ((Lazy) frameMetricsReporting.listenerLazy).getValue(),
                        (Handler) ((Lazy) FrameMetrics.handlerLazy).getValue());
                return;
            }
        }
        // Only mode 3 reaches this call.
        this.updateRegionList();
    }

    /**
     * Session mode: params wraps the toolbar widget in an AuthSessionAction, and the widget's
     * click action becomes a DebouncedClickAction given this observer.
     */
    public RegionSearchObserver(LearningToolbarWidget learningToolbarWidget, login.AuthNavigator syncSettings, UserSessionManager userSessionManager, Lifecycle lifecycle) {
        this.mode = 1;
        this.binding = learningToolbarWidget;
        this.target = syncSettings;
        this.query = userSessionManager;
        this.params = new AuthSessionAction(learningToolbarWidget);
        learningToolbarWidget.clickAction = new DebouncedClickAction(18, this);
        lifecycle.addObserver(this);
    }

    /**
     * Region-selection mode: wires the controller's click listener and the request's result
     * listener, titles the action bar when there is one, and loads the saved query.
     */
    public RegionSearchObserver(SelectScreenController selectScreenController, RootSavedStateRegistry rootSavedStateRegistry, Lifecycle lifecycle, ScreenContext screenContext) {
        this.mode = 3;
        this.params = new ScreenStateListener(this);
        this.binding = selectScreenController;
        // The screen context's chooser is the child (city) screen's intent factory (ActionDispatcher
        // kind 1). A region click (ActionClickListener2 kind 1) launches that intent through a
        // request of the activity's counting request factory; the ScreenBinding gets its result.
        SingleParentSelectActivity toolbarActivity = selectScreenController.activity;
        ResultBinderUtil resultBinder = new ResultBinderUtil(screenContext.host, null);
        ImageChooser request = toolbarActivity.countingActivityRequestFactory().g();
        resultBinder.chooser = request;
        resultBinder.dispatcher = screenContext.chooser;
        selectScreenController.clickListener = new DelegateAdapter(resultBinder);
        ScreenBinding listener = new ScreenBinding(1, selectScreenController);
        request.listener = new DelegateAdapter(listener);
        if (toolbarActivity.getSupportActionBar() != null) {
            toolbarActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbarActivity.getSupportActionBar().setTitle("Регион");
        }
        // The query is kept under extra_query in the root saved-state registry. The starting query
        // is what getValue(null) yields, and onPause writes the current one back.
        BooleanPreference queryPreference = new BooleanPreference("extra_query", null, rootSavedStateRegistry, 10);
        this.target = queryPreference;
        this.query = (String) queryPreference.getValue(null);
        lifecycle.addObserver(this);
    }

    /**
     * Sync mode: query starts as an empty listener set, and params is a SyncTaskListener built
     * around this observer, which onResume subscribes and onPause unsubscribes.
     */
    public RegionSearchObserver(AppServices appServices, Class targetClass, Lifecycle lifecycle) {
        this.mode = 0;
        this.query = new HashSet<Listener>();
        this.params = new SyncTaskListener(1, this);
        this.binding = appServices;
        this.target = targetClass;
        lifecycle.addObserver(this);
    }
}
