package screens;

import tracking.AnalyticsTracker;
import app.chatbot2.TaskRouter;
import app.di2.AnalyticsSource;
import app.push3.PushComponent;
import app.result.ResultListener;
import app.text.TextBuffer;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.gson.Gson;
import injection.DependencyProvider;
import kotlinx.serialization.json.Json;
import ringsync.RingSync;
import ru.mibevia.pdd.android.app.core.App;
import search.SearchSource;
import store.StorePageConfig;
import sync.SyncScope;

/**
 * The component of one screen scope: it keeps what its screen's objects are built from. It is built
 * in three forms: over the two push scopes and the sync scope (the recommendations of the push
 * module), over the app graph's screen rules and trackers, and over the search/article
 * dependencies of the profile factory; screen modules may also extend it.
 */
public class ScreenComponent implements app.delegates2.Component, recommendations.RecommendationsComponent {
    public PushComponent gmsScope;
    public PushComponent hmsScope;
    public SyncScope syncScope;
    public int kind;

    public RingSync ringSync;
    public Json json;
    public DependencyProvider sessionRule;
    public AnalyticsTracker tracker;
    public DependencyProvider paywallRule;
    public DependencyProvider accountRule;
    public DependencyProvider screenRule;
    public ResultListener rateAppResolver;
    public StorePageConfig storePageConfig;
    public AnalyticsSource analyticsSource;
    public f3_2 measurement;

    public App app;
    public TaskRouter taskRouter;
    public Gson jsonMapper;
    public SearchSource searchSource;
    public TextBuffer textBuffer;
    public Object componentCallback;

    public ScreenComponent() {
    }

    public ScreenComponent(PushComponent gmsScope, PushComponent hmsScope, SyncScope syncScope, int kind) {
        this.gmsScope = gmsScope;
        this.hmsScope = hmsScope;
        this.syncScope = syncScope;
        this.kind = kind;
    }

    public ScreenComponent(RingSync ringSync, Json json, DependencyProvider sessionRule, AnalyticsTracker tracker,
            DependencyProvider paywallRule, DependencyProvider accountRule, DependencyProvider screenRule,
            ResultListener rateAppResolver, StorePageConfig storePageConfig, AnalyticsSource analyticsSource,
            f3_2 measurement) {
        this.ringSync = ringSync;
        this.json = json;
        this.sessionRule = sessionRule;
        this.tracker = tracker;
        this.paywallRule = paywallRule;
        this.accountRule = accountRule;
        this.screenRule = screenRule;
        this.rateAppResolver = rateAppResolver;
        this.storePageConfig = storePageConfig;
        this.analyticsSource = analyticsSource;
        this.measurement = measurement;
    }

    public ScreenComponent(App app, TaskRouter taskRouter, Gson jsonMapper, Json json, SearchSource searchSource,
            TextBuffer textBuffer, AnalyticsTracker tracker, Object componentCallback) {
        this.app = app;
        this.taskRouter = taskRouter;
        this.jsonMapper = jsonMapper;
        this.json = json;
        this.searchSource = searchSource;
        this.textBuffer = textBuffer;
        this.tracker = tracker;
        this.componentCallback = componentCallback;
    }

    /**
     * The push form (kind 25, the push scope's start-up component): starts the push sync of the
     * sync scope, the app's push hub, which registers the GMS / HMS push tokens. The other forms
     * have nothing to start.
     */
    @Override
    public void start() {
        if (kind == 25) {
            ((hub.PushHub) syncScope).startSync();
        }
    }
}
