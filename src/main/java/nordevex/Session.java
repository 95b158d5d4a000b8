/*
 * Lazily builds and caches objects derived from an Android Context: a TypedWrapper over one
 * SharedPreferences file, a case-insensitive snapshot of the string entries of another, an f3_2
 * holding a LearningToolbarWidget built from the HTTP holder together with that snapshot, a
 * ContentManager on top of the f3_2, and a PurchaseHolder over a third file. The last three use
 * double-checked locking on volatile fields, with this as the lock. getSyncManager calls
 * getValuesProvider while holding that lock, which works because Java monitors are reentrant. The
 * first two are cached without any locking.
 */
package nordevex;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics5.Analytic;
import app.di2.ResultTracker;
import app.di3.AnalyticsContainerDelegate;
import app.images2.AppDatabase;
import app.core2.TypedWrapper;
import app.holder.ComponentHolder;
import app.net.result.ResultChecker;
import app.shared.SlotHolder;
import app.sync.LearningToolbarWidget;
import app.sync3.PurchaseHolder;
import app.tasks.AppServices;
import app.ui.binding.PreferencesHolder;
import com.google.android.gms.internal.measurement.f3_2;
import io.sentry.android.core.f0_2;
import kotlinx.serialization.json.Json;
import network.response.ResponseMapper;
import calribex.presenter.ContentManager;
import runtime.Intrinsics;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class Session {

    public final Analytic clock;
    public final ComponentHolder httpClient;
    public final Json jsonParser;
    public final SlotHolder asyncBag;
    public final Context context;
    public final f0_2 logger;
    /**
     * Filled by getConfigStore on its first call. It is not volatile and is set without a lock, so
     * two threads racing on that first call may each build a TypedWrapper, and the last write is
     * kept.
     */
    public TypedWrapper configStore;

    public volatile PurchaseHolder mockableStore;

    public volatile f3_2 valuesProvider;

    public volatile ContentManager syncManager;

    /**
     * Cached like configStore, without a lock, so racing first calls may each read the preferences
     * file and build their own snapshot.
     */
    public AppDatabase localValues;

    public Session(
            Json jsonParser,
            ComponentHolder httpClient,
            SlotHolder asyncBag,
            AnalyticsContainerDelegate clock,
            Context context,
            f0_2 logger
    ) {
        this.jsonParser = jsonParser;
        this.httpClient = httpClient;
        this.asyncBag = asyncBag;
        this.clock = clock;
        this.context = context;
        this.logger = logger;
    }

    public final f3_2 getValuesProvider() {
        if (valuesProvider == null) {
            synchronized (this) {
                // The second check under the lock stops a thread that waited on the monitor from
                // rebuilding a provider that another thread has just published.
                if (valuesProvider == null) {
                    Object provider = f3_2.c;
                    ComponentHolder httpBox = this.httpClient;
                    Json json = this.jsonParser;
                    Intrinsics.checkNotNullParameter(json, "json");
                    app.di9.JsonConverter jsonParserWrapper = new app.di9.JsonConverter(json, 6);

                    ResultChecker errorEntryCreator = new ResultChecker(0);
                    ResponseMapper responseMapper = new ResponseMapper(jsonParserWrapper, errorEntryCreator, 0);

                    // This may be the first call to getConfigStore and getLocalValues, so building
                    // the provider can trigger both preference reads.
                    TypedWrapper configStore = this.getConfigStore();
                    f0_2 logger = this.logger;

                    Intrinsics.checkNotNullParameter(httpBox, "httpBox");
                    LearningToolbarWidget coreProvider = new LearningToolbarWidget(httpBox, configStore, responseMapper, logger);
                    AppDatabase localValues = this.getLocalValues();

                    Intrinsics.checkNotNullParameter(localValues, "nordevexRemoteValuesProvider");
                    f3_2 build = new f3_2();
                    build.a = coreProvider;
                    build.b = localValues;

                    // Assigned only after a and b are filled, so the volatile write publishes a
                    // fully built object to threads that skip the lock.
                    valuesProvider = build;
                }
            }
        }

        return valuesProvider;
    }

    /**
     * Reads every entry of "nordevex_prefs" once and caches the result, so later changes to that
     * file are not reflected in values.
     */
    public final AppDatabase getLocalValues() {
        AppDatabase cached = this.localValues;
        if (cached != null) {
            return cached;
        }

        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");

        // Mode 0 is Context.MODE_PRIVATE; the other two preference files are opened with the same
        // mode.
        SharedPreferences rawPrefs = context.getSharedPreferences("nordevex_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(rawPrefs, "getSharedPreferences(...)");

        PreferencesHolder prefs = new PreferencesHolder(rawPrefs, 2);
        AppDatabase store = new AppDatabase();
        store.preferences = prefs;

        HashMap<Object, String> temp = new HashMap<Object, String>();
        for (Map.Entry<String, ?> entry : prefs.prefs.getAll().entrySet()) {
            Object key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "entry.key");

            Object rawValue = entry.getValue();
            // Non-string values, including null, are skipped, so an int or boolean entry never
            // reaches values.
            String value = rawValue instanceof String ? (String) rawValue : null;
            if (value == null) continue;

            temp.put(key, value);
        }

        kotlin.text.StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
        // Keys are ordered ignoring case. Two stored keys that differ only in case, such as Theme
        // and theme, collapse to one entry, and which value survives depends on the HashMap
        // iteration order seen by putAll.
        TreeMap<Object, String> map = new TreeMap<Object, String>((Comparator) String.CASE_INSENSITIVE_ORDER);
        map.putAll(temp);

        store.values = map;
        this.localValues = store;

        return store;
    }

    public final TypedWrapper getConfigStore() {
        TypedWrapper cached = this.configStore;
        if (cached != null) return cached;

        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");

        SharedPreferences base = context.getSharedPreferences("NordevexConfig#firstInitPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(base, "getSharedPreferences(...)");

        TypedWrapper store = new TypedWrapper(base);
        return this.configStore = store;
    }

    public final ContentManager getSyncManager() {
        if (this.syncManager == null) {
            synchronized (this) {
                if (this.syncManager == null) {
                    // Builds the provider first, so a first call here also creates the config
                    // store and local values if they do not exist yet.
                    f3_2 valuesUpdater = this.getValuesProvider();

                    TypedWrapper store = this.getConfigStore();
                    SlotHolder bag = this.asyncBag;
                    Intrinsics.checkNotNullParameter(valuesUpdater, "valuesUpdater");
                    Intrinsics.checkNotNullParameter(bag, "asyncBag");
                    this.syncManager = new ContentManager(valuesUpdater, store, bag);
                }
            }
        }
        return this.syncManager;
    }

    /**
     * Uses a third prefs file, "mockable_nordevex_prefs", and wraps the cached local values and
     * an event logger built from clock.
     */
    public final PurchaseHolder getMockableStore() {
        if (this.mockableStore == null) {
            synchronized (this) {
                if (this.mockableStore == null) {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences prefs = context.getSharedPreferences("mockable_nordevex_prefs", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

                    AppDatabase provider = this.getLocalValues();
                    ResultTracker eventLogger = new ResultTracker(this.clock, 3);
                    mockableStore = new PurchaseHolder(prefs, new AppServices(provider, eventLogger));
                }
            }
        }

        return this.mockableStore;
    }
}
