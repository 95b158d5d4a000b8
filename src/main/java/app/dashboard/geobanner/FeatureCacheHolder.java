/*
 * Wraps one untyped source object and offers several unrelated operations, each of which casts
 * source to a different type: an LruCache of AtomicReference entries, a ConcurrentHashMap of
 * flags, a SlotHolder, a RecyclerView, a ZenbebexDatabaseHolder, or a holder for the feature-sync
 * data. A method works only on an instance whose source has the type it casts to; otherwise the
 * cast throws ClassCastException. The feature sync fetches a remote string map, stores it in
 * shared preferences and swaps the in-memory map, in that order.
 */
package app.dashboard.geobanner;

import app.dictionary.ui.DictionaryAdapter;
import app.dictionary.ui.SearchRegionAdapter;
import app.dictionary.ui.SelectionAdapter;

import android.content.SharedPreferences;
import android.util.LruCache;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.ComponentHolder;

import com.google.android.gms.internal.measurement.f3_2;

import app.core2.TypedWrapper;

import environment.Environment;

import dashboard.DashboardClosedBannerDao;

import app.dispatch2.ZenbebexDatabaseHolder;

import app.feed.FeedData;

import app.images2.AppDatabase;


import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import loading.DataSource;
import loading.DataWrapper;
import loading.LoadResult;

import network.response.ResponseMapper;

import app.chatbot2.TaskRouter;

import ru.mibevia.pdd.android.app.nordevex.data.NordevexMethod;

import app.tasks3.TaskRunner;

import app.ui.binding.PreferencesHolder;

import app.shared.SlotHolder;

import observers.Source;

import app.prefs.PreferenceStorage;
import storage.TypedPreferenceStorage;

import app.sync.LearningToolbarWidget;

import tasks.SuspendTask;

import androidx.recyclerview.widget.RecyclerView;

public final class FeatureCacheHolder implements javax.inject.Provider, SuspendTask {
    /**
     * Set once by whichever constructor is used; its runtime type decides which methods can be
     * called.
     */
    public final Object source;

    public FeatureCacheHolder(Object obj) {
        this.source = obj;
    }

    public Object getCachedReference(Object key) {
        // Returns null when the key is absent from the cache.
        return (AtomicReference) ((LruCache) this.source).get(key);
    }

    /**
     * Here source is the Source argument; the new TaskRouter receives this holder and is stored as
     * the dictionary adapter's data. The other adapter and runner arguments are not kept.
     */
    public FeatureCacheHolder(DictionaryAdapter dictionaryAdapter, Source source, SelectionAdapter selectionAdapter, SearchRegionAdapter searchRegionAdapter, TaskRunner taskRunner) {
        this.source = source;
        TaskRouter taskRouter = new TaskRouter(24, this);
        dictionaryAdapter.data = taskRouter;
    }

    @Override  // tasks.SuspendTask
    public Object syncNordevexFeatures(Continuation continuation) {
        f3_2 holder = (f3_2) this.source;
        LearningToolbarWidget learningToolbarWidget = (LearningToolbarWidget) holder.a;
        // The config store's first-init time (nordevex.Session: TypedWrapper over its preferences).
        PreferenceStorage preferenceStorage = (PreferenceStorage) ((TypedWrapper) learningToolbarWidget.wrapper).target;
        // The stored value is read through the storage's own cache field, and a null result means
        // no first-init time was ever written.
        Long firstInitTimestamp = (Long) preferenceStorage.readOrDefault(preferenceStorage.cache);
        // Nordevex sync cannot run before the first-init timestamp has been recorded.
        if (firstInitTimestamp == null) {
            throw new IllegalStateException("Unknown first init unix timestamp");
        }
        long longValue = firstInitTimestamp;
        Environment environment = Environment.PROD;
        NordevexMethod method = new NordevexMethod(longValue);
        // The response map is read through the widget's request builder and response mapper with
        // the timestamp-based method.
        Map map = (Map) ((ResponseMapper) learningToolbarWidget.responseMapper).read(((ComponentHolder) learningToolbarWidget.componentHolder).buildRequest(method));
        // A null response is treated as an empty feature map, so the sync then clears all stored
        // features.
        Map features = map == null ? kotlin.collections.MapsKt.emptyMap() : map;
        AppDatabase appDatabase = (AppDatabase) holder.b;
        kotlin.text.StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        // Keys are compared case-insensitively, so "Flag" and "flag" collapse into one entry; the
        // value put later replaces the earlier one but the first key's spelling is kept.
        TreeMap treeMap = new TreeMap<>(comparator);
        treeMap.putAll(features);
        // clear() drops every existing key in these preferences, so features missing from the
        // response are deleted rather than left stale.
        SharedPreferences.Editor editor = ((PreferencesHolder) appDatabase.preferences).prefs.edit().clear();
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            // Each value must be a String; any other value type fails the cast and aborts the sync
            // before apply() is called.
            editor.putString((String) entry.getKey(), (String) entry.getValue());
        }
        editor.apply();
        // The in-memory cache is replaced after the prefs write is queued. apply() writes to disk
        // asynchronously. (The same fields nordevex.Session.getLocalValues fills and the values
        // provider, app.tasks.AppServices.getValue, reads: preferences and values.)
        appDatabase.values = treeMap;
        return Unit.INSTANCE;
    }

    public Object getCachedBoolean(String s) {
        // A missing key returns null without trying a cast.
        Object value = ((ConcurrentHashMap) this.source).get(s);
        if (value == null) {
            return null;
        }
        Object cast;
        try {
            cast = Boolean.class.cast(value);
        } catch (Throwable e) {
            cast = u5.c_2.g(e);
        }
        // When the cast step produced a Result.Failure, the caller sees null instead of an
        // exception.
        return cast instanceof Result.Failure ? null : cast;
    }

    public Object getCurrentValue() {
        return ((SlotHolder) this.source).value;
    }

    public void removeViewAtPosition(int index) {
        RecyclerView recyclerView = (RecyclerView) this.source;
        // getChildAt is relative to currently attached children, so a null view means no child
        // exists at that index.
        View view = recyclerView.getChildAt(index);
        if (view != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            RecyclerView.Adapter listener = recyclerView.getAdapter();
            if (listener != null && viewHolder != null) {
                // The adapter is told the holder is detached before the view is removed, so
                // adapter-side cleanup runs while the view is still attached.
                listener.onViewDetachedFromWindow(viewHolder);
            }
            view.clearAnimation();
        }
        // Removal is attempted whether or not a view was found, so an out-of-range index reaches
        // removeViewAt unchanged.
        recyclerView.removeViewAt(index);
    }

    public void putCachedReference(Object key, AtomicReference value) {
        // The current FeedData is replaced with a copy whose data is marked as a memory hit,
        // keeping its page and isLastPage, and the reference is stored in the cache only after the
        // swap succeeds.
        while (true) {
            Object current = value.get();
            Intrinsics.checkNotNullExpressionValue(current, "get(...)");
            FeedData feedData = (FeedData) current;
            LoadResult loadResult = new LoadResult(((DataWrapper) feedData.data).getData(), DataSource.MEMORY_HIT);
            int page = feedData.page;
            boolean isLastPage = feedData.isLastPage;
            FeedData updated = new FeedData(loadResult, page, isLastPage);
            do {
                // The swap succeeds only if no other writer replaced the snapshot read above; the
                // cache entry is written just after that.
                if (value.compareAndSet(feedData, updated)) {
                    ((LruCache) this.source).put(key, value);
                    return;
                }
            } while (value.get() == feedData);
        }
    }

    @Override  // javax.inject.Provider
    public Object get() {
        // Hands out the executor service held by the database holder each time get() is called.
        Object handle = ((ZenbebexDatabaseHolder) this.source).executorService;
        u5.c_2.d(handle);
        return handle;
    }

    public FeatureCacheHolder() {
        // A fresh ConcurrentHashMap backs getCachedBoolean; it starts empty, so every lookup
        // returns null until entries are added elsewhere.
        this.source = new ConcurrentHashMap<>();
    }

    public FeatureCacheHolder(DashboardClosedBannerDao dashboardClosedBannerDao) {
        // A null DAO fails here instead of at its first use.
        Intrinsics.checkNotNullParameter(dashboardClosedBannerDao, "dashboardClosedBannerDao");
        this.source = dashboardClosedBannerDao;
    }
}
