/*
 * Lists the children of one dictionary parent as rows of a RecyclerView and reports geo-banner
 * analytics when asked to. onCreate reads the select mode, the parent id and the geo-banner flag
 * from the intent. It looks the parent up in the dictionary's full parents map in default mode, or
 * in the filtered parents otherwise. It then fills the adapter with a spacer, then in non-default
 * mode an optional header row and a flagged own-child row, then the remaining children. A missing
 * parent finishes the activity. onResume and onBackPressed only read the mode and flag that
 * onCreate stored.
 */
package ru.mibevia.pdd.android.app.core.dictionary;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;

import app.base.BaseActivity;

import app.tasks3.TaskRunner;

import com.norlavia.android.dictionary.bulls.BullsDictionary;
import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.IndexedMap;
import com.norlavia.android.dictionary.bulls.Parent;

import app.dictionary.ui.DictionaryAdapter;

import app.dictionary.cache.DictionaryRegistry;

import app.search.MixedDispatcher;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;

import kotlin.collections.MapsKt;

import app.geo.analytics.RegionAnalyticsReporter;

import io.sentry.config.ConfigValue;

import core.SyncJob;

import java.util.AbstractMap;
import java.util.Objects;

import app.result.di.ImageAttachmentAdapter;

import lists.ChildListView;

import app.search.result.ChildFlagResult;
import results.ResultKind;

import ru.mibevia.pdd.android.app.R;

import selection.Selector;

import app.dictionary.select.BooleanPairParcelable;
import app.dictionary.select.DefaultParcelable;
import app.dictionary.select.ParcelableItem;

import quiz3.DispatchTask;

import app.dispatch2.Analytics;

import ui.toolbar.ToolbarHolder;

import app.sync.LearningToolbarWidget;

public class SingleChildSelectActivity extends BaseActivity {

    /**
     * Read at construction with no null check, so the app graph must already be built when the
     * activity is created.
     */
    public final AppDependencies navigator = ConfigValue.appXScope.getAnalyticsDependencies();
    public boolean isGeoBannerFlow;
    public ParcelableItem selectMode;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back is reported only in the geo-banner flow, and only after the default back handling
        // has run.
        if (this.isGeoBannerFlow) {
            AnalyticsContainerDelegate analytics = this.navigator.getAnalytics();
            analytics.track(new AnalyticsEvent(null, null, null, MapsKt.emptyMap(),
                    "\u0412\u044b\u0431\u043e\u0440 \u0433\u0435\u043e", "\u041d\u0430\u0437\u0430\u0434",
                    null, null, null, AnalyticsPriority.NORMAL, 1991));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BullsDictionary bullsDictionary = (BullsDictionary) DictionaryRegistry.getDictionary();
        this.selectMode = (ParcelableItem) getIntent().getParcelableExtra("extra_single_select_mode");
        ParcelableItem selectMode = this.selectMode;
        // A missing extra falls back to the DefaultParcelable singleton and is stored, so onResume
        // never sees a null mode.
        if (selectMode == null) {
            selectMode = DefaultParcelable.instance;
            this.selectMode = selectMode;
        }
        boolean isDefaultMode = selectMode instanceof DefaultParcelable;
        // The id is -1 when the extra is absent; the lookup below then finishes the activity
        // unless a parent is stored under -1.
        int intExtra = getIntent().getIntExtra("extra_parent_id", -1);
        setContentView(R.layout.fragment_container);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Analytics toolbarAnalytics = new Analytics(toolbar, 10, this);
        toolbarAnalytics.mode = 0;
        LearningToolbarWidget learningToolbarWidget = new ToolbarHolder(toolbarAnalytics);
        boolean booleanExtra = getIntent().getBooleanExtra("extra_is_geo_banner_flow", false);
        this.isGeoBannerFlow = booleanExtra;
        Integer ownChildId = null;
        RegionAnalyticsReporter regionAnalyticsReporter;
        // Only the geo-banner flow gets a navigation callback and a region reporter; otherwise the
        // list view receives a null reporter.
        if (booleanExtra) {
            learningToolbarWidget.setNavigationCallback(new TaskRunner(18, this));
            AnalyticsContainerDelegate analytics = this.navigator.getAnalytics();
            regionAnalyticsReporter = new RegionAnalyticsReporter(analytics);
        } else {
            regionAnalyticsReporter = null;
        }
        // Fails with a NullPointerException when the registry has no dictionary, before the filter
        // or the maps are used.
        Objects.requireNonNull(bullsDictionary);
        // The parents the dictionary's filters keep (TaskRunner kind 21, as the parent picker builds it).
        AbstractMap filteredParents = new TaskRunner(21, bullsDictionary).filterParents();
        MixedDispatcher mixedDispatcher = new MixedDispatcher(15);
        ChildListView childListView = new ChildListView(this, mixedDispatcher, regionAnalyticsReporter);
        // Both maps are keyed by parent id, since the own-child check below looks parent.id up in
        // the filtered map.
        Parent parent = (Parent) (isDefaultMode ? bullsDictionary.parents : filteredParents).get(intExtra);
        if (parent == null) {
            // finish() does not return from onCreate, so the list view, empty of rows, is still
            // added to the container below.
            finish();
        } else {
            String str = parent.title;
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(str);
            }
            DictionaryAdapter dictionaryAdapter = (DictionaryAdapter) childListView.headerDelegate;
            DictionaryAdapter dictionaryAdapter2 = (DictionaryAdapter) childListView.childDelegate;
            ImageAttachmentAdapter imageAttachmentAdapter = (ImageAttachmentAdapter) childListView.adapter;
            Boolean spacerItem = Boolean.TRUE;
            Selector selector = (Selector) childListView.spacerDelegate;
            // Every list starts with a spacer row, pairing the Boolean item with the selector
            // delegate.
            imageAttachmentAdapter.addItem(spacerItem, selector, selector);
            IndexedMap<Integer, Child> indexedMap = parent.children;
            if (isDefaultMode) {
                // In default mode every child is added in index order, and none is flagged.
                for (int i = 0; i < indexedMap.size(); i++) {
                    Child child = indexedMap.valueAt(i);
                    ResultKind resultKind = ResultKind.OUR_LOCATION;
                    imageAttachmentAdapter.addItem(new ChildFlagResult(parent, child, false), dictionaryAdapter2, dictionaryAdapter2);
                }
            } else {
                // Any mode other than DefaultParcelable is cast to BooleanPairParcelable, so
                // another ParcelableItem type throws ClassCastException. firstFlag adds a header
                // row bound to this parent, followed by a second spacer.
                if (((BooleanPairParcelable) selectMode).firstFlag) {
                    imageAttachmentAdapter.addItem(SyncJob.INSTANCE, dictionaryAdapter, dictionaryAdapter);
                    dictionaryAdapter.data = new DispatchTask(childListView, 17, parent);
                    imageAttachmentAdapter.addItem(spacerItem, selector, selector);
                }
                int id = parent.id;
                boolean hasOwnChild;
                // This labelled block decides whether the parent has an own child. With the firm
                // filter off, a parent whose id is among the first five FEATURED_IDS gets false at
                // once. Otherwise the result depends on the model filter: with it off, the id must
                // be in the generations map; with it on, the id must be in the filtered parents.
                // Example: with the firm filter off and an id equal to FEATURED_IDS[2], the result
                // is false whatever the model filter says.
                featured: {
                    // Featured parents never get an own child while the firm filter is off.
                    if (!(Boolean) bullsDictionary.firmFilter.getValue()) {
                        int[] featuredIds = BullsDictionary.FEATURED_IDS;
                        for (int i = 0; i < 5; i++) {
                            if (featuredIds[i] == id) {
                                hasOwnChild = false;
                                break featured;
                            }
                        }
                    }
                    hasOwnChild = !((Boolean) bullsDictionary.modelFilter.getValue()).booleanValue()
                            ? bullsDictionary.generations.containsKey(Integer.valueOf(id))
                            : filteredParents.containsKey(Integer.valueOf(id));
                }
                if (hasOwnChild) {
                    // The own child's id comes from parentIndex; a missing entry leaves ownChildId
                    // null, so no flagged row is added.
                    ownChildId = (Integer) bullsDictionary.parentIndex.get(id);
                }
                if (ownChildId != null) {
                    Child child2 = indexedMap.get(ownChildId);
                    ResultKind resultKind = ResultKind.OUR_LOCATION;
                    imageAttachmentAdapter.addItem(new ChildFlagResult(parent, child2, true), dictionaryAdapter2, dictionaryAdapter2);
                }
                // The own child is skipped here so that it appears once, at the top. Example:
                // children 4, 7 and 9 with ownChildId 7 give the rows 7 (flagged), 4, 9.
                for (int i = 0; i < indexedMap.size(); i++) {
                    Child child3 = indexedMap.valueAt(i);
                    if (ownChildId == null || ownChildId.intValue() != child3.id) {
                        ResultKind resultKind = ResultKind.OUR_LOCATION;
                        imageAttachmentAdapter.addItem(new ChildFlagResult(parent, child3, false), dictionaryAdapter2, dictionaryAdapter2);
                    }
                }
            }
            // A single change notification is sent after all rows have been added.
            imageAttachmentAdapter.notifyChanged();
        }
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fragment_container);
        frameLayout.addView((RecyclerView) childListView.recyclerView, frameLayout.getLayoutParams());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is tracked only in the BooleanPairParcelable mode, never in the default mode.
        if (this.selectMode instanceof BooleanPairParcelable) {
            this.navigator.getScreenTracker().trackScreen(R.string.ga_screen_cities);
        }
    }
}
