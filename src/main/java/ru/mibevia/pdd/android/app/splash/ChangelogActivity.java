/*
 * Shows a "what's new" list of changelog entries newer than the version the user last saw, or
 * forwards straight on through Router when there is nothing to show. onCreate builds a
 * version-state object from a shared KeyframeGroup cache, a PreferencesHolder and a
 * ChangelogRepository, and reads the stored version from it. Entries are loaded into the cache
 * once, filtered to higher version codes, and added to ImageAttachmentAdapter as a header image
 * followed by each log and its changes. The close button and back controller receive listeners
 * holding that same version state, and markChangelogSeen persists VERSION, clears the cache and
 * proceeds. onResume reports a screen event.
 */
package ru.mibevia.pdd.android.app.splash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.e0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.background.DebouncedClickAction;

import adapter.DelegatingAdapter;

import app.analytics2.AnalyticsPriority;
import app.analytics6.CompositeErrorTracker;
import app.analytics6.ErrorTrackerFactory;
import app.anim.KeyframeGroup;
import app.base.BaseActivity;
import app.di2.AppComponent;
import app.di2.ErrorReporter;
import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;
import app.dictionary.ui.ActionClickListener2;
import app.result.di.ImageAttachmentAdapter;
import app.ui.binding.PreferencesHolder;

import changelog.ChangelogListener;

import com.norlavia.android.ui.changelog.model.ChangeLog;
import com.norlavia.android.ui.changelog.model.VersionChanges;
import com.norlavia.android.ui.changelog.repository.ChangelogRepository;


import analytics.event.ScreenEvent;

import io.sentry.config.ConfigValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import lazy.LazyValue;

import f6.AnalyticsTracker;
import routing.Router;

import decoration.ChangelogDecoration;
import render.LayoutState;
import render.LogRenderer;

import ru.mibevia.pdd.android.app.R;

import runtime.Intrinsics;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

/**
 * Активити для диалога "Что нового"
 */
public final class ChangelogActivity extends BaseActivity {

    public static final int STABILITY = 0;
    public static final int initialValue = 0;

    /**
     * This value is written to the "version" preference and compared with the stored one;
     * SplashActivity compares against the same literal 197, so the two must change together.
     */
    private static final int VERSION = 197;

    public final ErrorTrackerFactory logger;
    public final AppDependencies analytics;
    public final ImageAttachmentAdapter changelogItems;
    /**
     * The value is created on first use from DebouncedClickAction(7, this), then cast to
     * ChangelogDecoration and passed as both renderer arguments of the header image item.
     */
    public final LazyValue lazyPlaceholder;
    public final LogRenderer logRenderer;
    public final LayoutState layoutState;
    /**
     * Holds the filtered entries; within this class it is only checked for emptiness.
     */
    public final ArrayList changeLogs;

    public ChangelogActivity() {
        Component resolvedLogger = ScopeRegistry.resolve(ErrorTrackerFactory.class);
        Intrinsics.checkNotNullExpressionValue(resolvedLogger, "get(...)");
        this.logger = (ErrorTrackerFactory) resolvedLogger;
        // If the global scope has not been assigned, construction fails with an
        // uninitialized-property exception naming appXScope.
        AppComponent appComponent = ConfigValue.appXScope;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
        this.analytics = appComponent.getAnalyticsDependencies();
        this.changelogItems = new ImageAttachmentAdapter(6);
        DebouncedClickAction placeholderFactory = new DebouncedClickAction(7, this);
        this.lazyPlaceholder = new LazyValue(placeholderFactory);
        this.logRenderer = new LogRenderer(0);
        this.layoutState = new LayoutState();
        this.changeLogs = new ArrayList<>();
    }

    /**
     * Stores VERSION in preferences and in field b, so neither this screen nor SplashActivity's
     * "197 > version" check fires again. Clearing the cached items and the KeyframeGroup singleton
     * makes the next creation build a fresh cache, and Router.proceed hands control onward.
     */
    public final void markChangelogSeen(e0_2 versionState) {
        SharedPreferences sharedPreference = ((PreferencesHolder) versionState.d).prefs;
        sharedPreference.edit().putInt("version", VERSION).apply();
        versionState.b = VERSION;
        KeyframeGroup changeLogs = (KeyframeGroup) versionState.c;
        changeLogs.items = null;
        KeyframeGroup.instance = null;
        new Router(this).proceed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This shared singleton is created lazily here and in SplashActivity, whichever runs
        // first.
        KeyframeGroup instance = KeyframeGroup.instance;
        if (instance == null) {
            instance = new KeyframeGroup();
            KeyframeGroup.instance = instance;
        }

        PreferencesHolder preferences = new PreferencesHolder(this);
        CompositeErrorTracker composite = logger.composite;
        ErrorReporter reporter = new ErrorReporter(composite, 4);

        ChangelogRepository repo = new ChangelogRepository(this, reporter);

        e0_2 versionState = new e0_2(instance, preferences, repo);
        int version = versionState.b;
        // A stored 0 means no version has been recorded, so the changelog is skipped. Example:
        // stored 190 shows the entries newer than 190, while stored 197 goes straight to the else
        // branch.
        if (version > 0 && VERSION > version) {
            // Cached change logs are loaded from the repository only once
            ArrayList instanceChangelogs = instance.items;
            // The repository is read only when the shared cache is empty, so repeated creations
            // reuse the same list.
            if (instanceChangelogs == null) {
                instanceChangelogs = repo.loadChangelogs();
                instance.items = instanceChangelogs;
            }
            if (version != 0) {
                ArrayList filteredChangelogs = new ArrayList(1);
                // Keeps entries whose versionCode is strictly greater than the stored one; with
                // stored 195, entries 196 and 197 are kept and 195 is dropped.
                for (Object changelog : instanceChangelogs) {
                    int changelogVersionCode = ((ChangeLog) changelog).getVersionCode();
                    if (changelogVersionCode > version) {
                        filteredChangelogs.add(changelog);
                    }
                }
                instanceChangelogs = filteredChangelogs;
            }
            changeLogs.addAll(instanceChangelogs);
            // When no newer entries remain, the version is marked seen and the method returns
            // before any layout is set.
            if (changeLogs.isEmpty()) {
                markChangelogSeen(versionState);
                return;
            }
            setContentView(R.layout.cms_clog_dialog_changelog);

            int bgColor = getColor(R.color.core_ui_background_color);
            findViewById(R.id.container).setBackgroundColor(bgColor);

            ImageAttachmentAdapter adapter = this.changelogItems;
            DelegatingAdapter delegatingAdapter = new DelegatingAdapter(adapter);

            View listView = (View) findViewById(R.id.cms_clog_list);
            Intrinsics.checkNotNullExpressionValue(listView, "findViewById(...)");
            RecyclerView listView2 = (RecyclerView) listView;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
            listView2.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
            listView2.setAdapter((RecyclerView.Adapter) delegatingAdapter);

            View btnClose = (View) findViewById(R.id.cms_clog_btn_close);
            btnClose.setOnClickListener(new ActionClickListener2(this, 22, versionState));

            AnalyticsTracker controller = getBackButtonController();
            ChangelogListener listener = new ChangelogListener(this, 0, versionState);
            controller.register(listener);

            // hasMore is true only when more than one filtered entry remains (1 entry gives
            // false). It is stored in layoutState.expanded, and layoutState is then passed to
            // every version-change item.
            int size = instanceChangelogs.size();
            boolean hasMore = true;
            if (size > 1) {
                hasMore = true;
            } else {
                hasMore = false;
            }

            LayoutState state = this.layoutState;
            state.expanded = hasMore;
            // The header image item is added before any log, so it always sits at the top of the
            // list.
            Object place = Integer.valueOf(R.drawable.img_begging);
            LazyValue lazy = this.lazyPlaceholder;
            ChangelogDecoration lazyVal = (ChangelogDecoration) lazy.getValue();
            adapter.addItem(place, lazyVal, lazyVal);

            for (ChangeLog changelog : (ArrayList<ChangeLog>) instanceChangelogs) {
                List<VersionChanges> versionChanges = changelog.getVersionChanges();
                Intrinsics.checkNotNullExpressionValue(versionChanges, "getVersionChanges(...)");
                // An entry with an empty change list is skipped completely, header included.
                if ((((Collection) versionChanges).isEmpty() ^ true)) {
                    // With three or more entries, non-major logs are swapped for their no-header
                    // variant; with two or fewer, every log keeps its header.
                    if (instanceChangelogs.size() > 2 && !changelog.isMajorHeader()) {
                        changelog = changelog.returnNoHeaderLog();
                    }
                    LogRenderer renderer = this.logRenderer;
                    this.changelogItems.addItem(changelog, renderer, renderer);
                    ImageAttachmentAdapter itemsAdapter = this.changelogItems;
                    LayoutState layoutState = this.layoutState;

                    itemsAdapter.addAll(versionChanges, layoutState, layoutState);
                }
            }
        } else {
            // No pending changelog: route onward without setting a layout.
            new Router(this).proceed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This runs on every resume, not only on creation, so returning to the screen reports the
        // view again.
        AnalyticsContainerDelegate container = this.analytics.getAnalyticsComponent();

        AnalyticsPriority priority = AnalyticsPriority.NORMAL;
        ScreenEvent event = new ScreenEvent(null, "Что нового", Collections.EMPTY_MAP, 61);
        container.track(event);
    }
}
