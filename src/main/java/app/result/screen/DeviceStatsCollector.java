/*
 * Collects device and runtime facts into a string-keyed map and, in other roles, serves screen,
 * rule-loading, action-mode, executor and feed-page needs, all through the slots host, ref, state
 * and holder. Each constructor fills those slots with its own types and each method casts them
 * back, so a method only works on an instance built by the constructor that stored what it casts
 * to. For device stats, collectDeviceStats builds one HashMap and passes it through putConfigInfo,
 * putDisplayInfo, putPowerInfo and putNetworkInfo, adding executor, input, GC and state attributes
 * between them. Several methods create an object once, keep it in a slot and return it on later
 * calls.
 */
package app.result.screen;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.analytics5.Analytic;
import app.auth.ActionHandler;
import app.base.DelegateAdapter;
import app.cache.QuestionFactory;
import app.database.work.SwitchLambda;
import app.dispatch2.ZenbebexDatabaseHolder;
import app.geo.analytics.RegionAnalyticsReporter;
import app.holder.ComponentHolder;
import app.interop.SessionStore;
import app.monitoring.DeviceStateProvider;
import app.publication.PublicationComponentProvider;
import subscriptions.TaskSubscription;
import app.rules.CallbackEndHandler;
import app.rules.RuleByPositionTask;
import app.rules.RulesCallback;
import app.rules2.LoadingAction;
import app.support.ServiceHolder;
import app.tasks.AppServices;
import app.tasks.TaskExecutor;
import app.tasks.TaskSource;
import app.training.screen.TrainingCallback;
import app.ui.theme.ValueProvider;

import app.background.DebouncedClickAction;

import app.adapters.CategoryInteractor;

import com.google.android.gms.internal.measurement.f3_2;

import app.context.ContextHolder;

import component.ComponentProvider;

import androidx.work.impl.utils.SerialExecutorImpl;

import injection.DependencyProvider;

import app.rules.data.DialogState;


import dispatch.ComposedHandler;

import handles.HandleCache;

import host.HostActivity;

import io.sentry.android.core.f0_2;
import io.sentry.hints.i;

import kotlin.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import layout.LayoutInflater2;

import androidx.appcompat.view.ActionModeWrappers;
import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;

import navigation.NavigationController;

import presenters.PaidPresenter;
import calribex.presenter.ContentManager;

import screen.ScreenView;

import app.sync3.PurchaseHolder;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;

import survey.SurveyRoute;


import tracking.ErrorTracker;

import xq.j;

public final class DeviceStatsCollector implements ScreenView, RulesCallback, ComponentProvider {
    /**
     * Generic form used by awaitReady, which reads ref as a String, state as a PurchaseHolder
     * whose first is a NavigationController, and holder and host as PublicationComponentProvider.
     */
    public DeviceStatsCollector(Object host, Object ref, Object state, Object holder) {
        this.host = host;
        this.ref = ref;
        this.state = state;
        this.holder = holder;
    }
    /**
     * Device-stats form: host is the App context, ref supplies the extra state attributes, and
     * state supplies the hashed device id. holder wraps the same App in a ContextHolder, and
     * putNetworkInfo reads the content resolver from it.
     */
    public DeviceStatsCollector(App a1, DeviceStateProvider b, ValueProvider c) {
        this.host = a1;
        this.ref = b;
        this.state = c;
        this.holder = new ContextHolder(1, a1);
    }
    /**
     * Fills host, ref, state and holder with the session store, navigation controller, question
     * factory and bundle, in that order.
     */
    public DeviceStatsCollector(SessionStore sessionStore, NavigationController navigation, i hints, QuestionFactory factory, SurveyRoute surveyInRoute, Bundle bundle) {
        j.e(surveyInRoute, "surveyInRoute");
        this.host = sessionStore;
        this.ref = navigation;
        this.state = factory;
        this.holder = bundle;
    }
    public DeviceStatsCollector(ComponentHolder httpBox, HandleCache b, DependencyProvider surveyUseDevProvider, com.google.gson.Gson gson) {
        j.e(httpBox, "httpBox");
        j.e(surveyUseDevProvider, "surveyUseDevProvider");
        j.e(gson, "gson");
        this.host = httpBox;
        this.ref = b;
        this.state = surveyUseDevProvider;
        this.holder = gson;
    }
    /**
     * The extra object is wrapped in a DebouncedClickAction before it goes into state.
     */
    public DeviceStatsCollector(app.interop.HttpClient a1, app.parsing.JsonParser nordevexValueParser, Object o, app.analytics6.ErrorTracker errorTracker) {
        j.e(nordevexValueParser, "nordevexValueParser");
        j.e(errorTracker, "errorTracker");
        DebouncedClickAction action = new DebouncedClickAction(27, o);
        this.host = a1;
        this.ref = nordevexValueParser;
        this.state = action;
        this.holder = errorTracker;
    }
    /**
     * Only host is set, so ref, state and holder start null. getView and getComponentProvider read
     * that null as nothing created yet and fill the slot on the first call.
     */
    public DeviceStatsCollector(HostActivity a1) {
        this.host = a1;
    }
    public DeviceStatsCollector(App a1, Analytic analytics, f3_2 c, f3_2 themeRepository) {
        j.e(analytics, "analytics");
        j.e(themeRepository, "themeRepository");
        this.host = a1;
        this.ref = analytics;
        this.state = c;
        this.holder = themeRepository;
    }
    /**
     * Builds two executors. holder runs commands by posting them to a Handler on the main looper.
     * host is a SerialExecutorImpl over the given service, and ref is the coroutine dispatcher
     * made from host. state must hold the Handler, because the lambda reads it on every call.
     * runOnExecutor submits its work to host.
     */
    public DeviceStatsCollector(ExecutorService service) {
        this.state = new Handler(Looper.getMainLooper());
        this.holder = (Executor) command -> ((Handler) this.state).post(command);
        this.host = new SerialExecutorImpl(service);
        this.ref = kotlinx.coroutines.ExecutorsKt.from((Executor) this.host);
    }
    public DeviceStatsCollector(presenter.ThemePresenter repository, f0_2 sentry, f3_2 b, RegionAnalyticsReporter c, ZenbebexDatabaseHolder d) {
        j.e(repository, "repository");
        this.host = repository;
        this.ref = b;
        this.state = c;
        this.holder = d;
    }
    /**
     * Action-mode form: ref is the Context and host is the platform callback. state is a list of
     * wrappers, one per support action mode, and holder maps support menus to their platform
     * wrappers.
     */
    public DeviceStatsCollector(Context b, ActionMode.Callback a1) {
        this.ref = b;
        this.host = a1;
        this.state = new ArrayList<>();
        this.holder = new SimpleArrayMap(0);
    }

    /**
     * host is final and every constructor sets it, while the other slots may stay null and some
     * methods treat null as not yet created.
     */
    public Object ref;
    public final Object host;
    public Object holder;
    public Object state;

    // --- ScreenView methods ---
    @Override
    public View getView() {
        // state doubles as the cache for the inflated view, so it must be null or a View here. The
        // layout is inflated once and then reused.
        View cached = (View) this.state;
        if (cached != null) return cached;
        View inflated = LayoutInflater2.inflate(ErrorTracker.getLayoutInflater(this.host), null)
            .inflate(R.layout.training_result_core_stub_activity_layout);
        this.state = inflated;
        return inflated;
    }

    // --- RulesCallback methods ---
    @Override
    public void onLoaded(kotlin.jvm.functions.Function1 lambda, kotlin.jvm.functions.Function0 loading, kotlin.jvm.functions.Function0 fallback) {
        ServiceHolder serviceHolder = (ServiceHolder) this.host;
        // The subscription is keyed by the rule id held in state, so 12 becomes "12". onCleared
        // posts under the same key.
        String key = String.valueOf((Integer) this.state);
        TaskSubscription search = new TaskSubscription(serviceHolder, key);
        search.endHandler = new CallbackEndHandler(fallback, 0);
        search.valueHandler = new TrainingCallback(this, loading, lambda, 1);
        // All three handlers are assigned before subscribe() is called. loading goes to both the
        // value and start handlers, and fallback goes only to the end handler.
        search.startHandler = new ActionHandler(this, 3, loading);
        search.subscribe();
    }
    @Override
    public void onCleared() {
        // Posts a rule-by-position task built from the id and the DialogState repository, keyed by
        // the id as a string to match the subscription in onLoaded.
        Integer ruleId;
        ((ServiceHolder) this.host).postToOwner(new RuleByPositionTask(ruleId = (Integer) this.state, (DialogState) this.ref), String.valueOf(ruleId));
    }

    public void awaitReady() {
        // A null ref string sends the navigation controller back, and both providers are read
        // afterwards either way.
        if ((String) this.ref == null) {
            ((NavigationController) ((PurchaseHolder) this.state).first).navigateBack();
        }
        ((PublicationComponentProvider) this.holder).get();
        ((PublicationComponentProvider) this.host).get();
    }
    public void runOnExecutor(Runnable runnable) {
        ((SerialExecutorImpl) this.host).execute(runnable);
    }
    public void putConfigInfo(HashMap map) {
        Context context = (App) this.host;
        Configuration configuration = context.getResources().getConfiguration();
        j.d(configuration, "getConfiguration(...)");
        int orientation = configuration.orientation;
        // Configuration orientation 1 (portrait) maps to PORTRAIT and 2 (landscape) to LANDSCAPE.
        // Any other value gives UNKNOWN.
        map.put("device.config.orientation", orientation != 1 ? orientation != 2 ? "UNKNOWN" : "LANDSCAPE" : "PORTRAIT");
        map.put("device.config.font-scale", configuration.fontScale);
        map.put("device.config.height-dp", configuration.screenHeightDp);
        map.put("device.config.width-dp", configuration.screenWidthDp);
        map.put("device.config.smallest-width-dp", configuration.smallestScreenWidthDp);
        UiModeManager uiModeManager = context.getSystemService(UiModeManager.class);
        // Without a UiModeManager, the ui-mode and night-mode keys are left out entirely.
        if (uiModeManager != null) {
            int currentModeType = uiModeManager.getCurrentModeType();
            String nightName = "UNDEFINED";
            String modeName;
            // Values 1 to 7 follow the Configuration UI_MODE_TYPE constants. 0 or any other value
            // gives UNDEFINED.
            switch (currentModeType) {
                case 1: modeName = "NORMAL"; break;
                case 2: modeName = "DESK"; break;
                case 3: modeName = "CAR"; break;
                case 4: modeName = "TELEVISION"; break;
                case 5: modeName = "APPLIANCE"; break;
                case 6: modeName = "WATCH"; break;
                case 7: modeName = "VR_HEADSET"; break;
                default: modeName = "UNDEFINED"; break;
            }
            map.put("device.config.ui-mode", modeName);
            int nightMode = uiModeManager.getNightMode();
            // Night mode 0 (auto) gives AUTO, 1 gives NO and 2 gives YES. Any other value, such as
            // a custom mode, keeps the UNDEFINED default.
            if (nightMode != 0) {
                if (nightMode != 1) {
                    if (nightMode == 2) nightName = "YES";
                } else {
                    nightName = "NO";
                }
            } else {
                nightName = "AUTO";
            }
            map.put("device.config.night-mode", nightName);
        }
    }
    public void putDisplayInfo(HashMap map) {
        DisplayMetrics displayMetrics = ((App) this.host).getResources().getDisplayMetrics();
        j.d(displayMetrics, "getDisplayMetrics(...)");
        map.put("device.display.density", displayMetrics.density);
        map.put("device.display.density-dpi", displayMetrics.densityDpi);
        map.put("device.display.density-scaled", displayMetrics.scaledDensity);
        map.put("device.display.width", displayMetrics.widthPixels);
        map.put("device.display.height", displayMetrics.heightPixels);
    }
    public void putNetworkInfo(HashMap map) {
        // Airplane mode comes from the global setting through holder's context, defaulting to 0
        // when unset, and is stored as a boolean.
        int airplaneModeOn = Settings.Global.getInt(((ContextHolder) this.holder).context.getContentResolver(), "airplane_mode_on", 0);
        map.put("device.airplane-mode", airplaneModeOn != 0);
        ConnectivityManager connectivityManager = ((App) this.host).getSystemService(ConnectivityManager.class);
        // Without a ConnectivityManager the network-info and restrict-bg keys are skipped, but
        // airplane mode has already been stored.
        if (connectivityManager == null) return;
        Object extraInfo;
        // When there is no active network, null is stored. If the read throws, the throwable goes
        // through u5.c_2.g, and a result that is a Result.Failure is replaced by null.
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            extraInfo = activeNetworkInfo != null ? activeNetworkInfo.getExtraInfo() : null;
        } catch (Throwable e) {
            extraInfo = u5.c_2.g(e);
        }
        if (extraInfo instanceof Result.Failure) {
            extraInfo = null;
        }
        map.put("device.network.info", extraInfo);
        int restrictBackgroundStatus = connectivityManager.getRestrictBackgroundStatus();
        // Status 1 is DISABLED, 2 is WHITELISTED and 3 is ENABLED, following the
        // ConnectivityManager RESTRICT_BACKGROUND_STATUS constants. Other values give UNKNOWN.
        map.put("device.network.restrict-bg", restrictBackgroundStatus != 1 ? (restrictBackgroundStatus == 2 ? "WHITELISTED" : (restrictBackgroundStatus == 3 ? "ENABLED" : "UNKNOWN")) : "DISABLED");
    }
    public void putPowerInfo(HashMap map) {
        Context context = (App) this.host;
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        // Without a PowerManager no power keys are written.
        if (powerManager != null) {
            map.put("device.power.interactive", powerManager.isInteractive());
            map.put("device.power.power-save", powerManager.isPowerSaveMode());
            map.put("device.power.idle-mode", powerManager.isDeviceIdleMode());
            map.put("device.power.supports-susperf", powerManager.isSustainedPerformanceModeSupported());
            // Location power-save mode and background restriction exist only from API 28, so older
            // devices omit those two keys.
            if (Build.VERSION.SDK_INT >= 28) {
                int locationPowerSaveMode = powerManager.getLocationPowerSaveMode();
                // Mode 0 is NO_CHANGE, 1 turns GPS off with the screen off, 2 turns all location
                // off with the screen off, and 3 is foreground only. Anything else gives UNKNOWN.
                map.put("device.power.location-power-save", locationPowerSaveMode != 0 ? (locationPowerSaveMode == 1 ? "GPS_DISABLED_WHEN_SCREEN_OFF" : (locationPowerSaveMode == 2 ? "ALL_DISABLED_WHEN_SCREEN_OFF" : (locationPowerSaveMode == 3 ? "FOREGROUND_ONLY" : "UNKNOWN"))) : "NO_CHANGE");
                ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                if (activityManager != null) {
                    map.put("device.power.is-background-restricted", activityManager.isBackgroundRestricted());
                }
            }
        }
    }

    @Override
    public ComponentProvider getComponentProvider() {
        // ref caches the built interactor and holder caches the intent extras. Both are null until
        // the first call.
        HostActivity activity = (HostActivity) this.host;
        CategoryInteractor cached = (CategoryInteractor) this.ref;
        if (cached != null) return cached;
        SessionStore session = app.ext.ActivityExtensions.getSessionStore((android.app.Activity) activity);
        Bundle extras = (Bundle) this.holder;
        if (extras == null) {
            // Extras are read from the activity's intent only when holder is empty, and are then
            // kept in holder.
            extras = ErrorTracker.getIntent(activity).getExtras();
            this.holder = extras;
        }
        Bundle complianceResults = extras;
        SurveyRoute dqName = new SurveyRoute();
        j.e(complianceResults, "bundle");
        ComposedHandler handler = new ComposedHandler(dqName, 2, complianceResults);
        // Reads holder again, which the block above has already filled from the intent.
        Bundle bundle2 = (Bundle) this.holder;
        if (bundle2 == null) {
            bundle2 = ErrorTracker.getIntent(activity).getExtras();
            this.holder = bundle2;
        }
        ContentManager presenter = new ContentManager(session, handler, bundle2);
        CategoryInteractor interactor = new CategoryInteractor(presenter);
        this.ref = interactor;
        return interactor;
    }

    public SupportActionModeWrapper getOrCreateMenuItem(androidx.appcompat.view.ActionMode key) {
        // Looks up the wrapper for a support action mode by the identity of its wrapped mode,
        // scanning the list in order. A second call with the same mode returns the wrapper made by
        // the first call.
        ArrayList wrappers = (ArrayList) this.state;
        int size = wrappers.size();
        for (int index = 0; index < size; index++) {
            SupportActionModeWrapper wrapper = (SupportActionModeWrapper) wrappers.get(index);
            if (wrapper != null && ActionModeWrappers.wrappedMode(wrapper) == key) {
                return wrapper;
            }
        }
        // A mode with no wrapper gets a new one, which is appended so that later calls find it.
        SupportActionModeWrapper wrapper = new SupportActionModeWrapper((Context) this.ref, key);
        wrappers.add(wrapper);
        return wrapper;
    }

    public boolean handleActionItemClick(androidx.appcompat.view.ActionMode key, MenuItem item) {
        // The menu item is wrapped fresh on each click, while the mode wrapper comes from the
        // shared list.
        return ((ActionMode.Callback) this.host).onActionItemClicked(getOrCreateMenuItem(key), new MenuItemWrapperICS((Context) this.ref, (SupportMenuItem) item));
    }

    public boolean handleCreateActionMode(androidx.appcompat.view.ActionMode key, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.host;
        SupportActionModeWrapper wrapper = getOrCreateMenuItem(key);
        // Menu wrappers are cached per support menu in holder, so repeated creates for the same
        // menu pass the same wrapper.
        SimpleArrayMap cache = (SimpleArrayMap) this.holder;
        Menu wrapped = (Menu) cache.get(menu);
        if (wrapped == null) {
            wrapped = new MenuWrapperICS((Context) this.ref, (SupportMenu) menu);
            cache.put(menu, wrapped);
        }
        return callback.onCreateActionMode(wrapper, wrapped);
    }

    public Map collectDeviceStats() {
        // Each call builds one map. A throw anywhere is caught and the entries added before it are
        // returned, so the later groups are missing.
        HashMap map = new HashMap();
        try {
            map.put("device.id", ((ValueProvider) this.state).getHashedId());
            putConfigInfo(map);
            putDisplayInfo(map);
            putPowerInfo(map);
            // Task and pool stats are added only when the shared task source is a TaskExecutor.
            TaskSource source = (TaskSource) AppServices.getInstance().source;
            j.d(source, "getExecutor(...)");
            if (source instanceof TaskExecutor) {
                TaskExecutor taskExecutor = (TaskExecutor) source;
                map.put("stats.bg.nodes", taskExecutor.collectTaskStats());
                map.put("stats.bg.pool", taskExecutor.collectPoolStats());
            }
            putNetworkInfo(map);
            InputMethodManager inputMethodManager = ((App) this.host).getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
                map.put("device.input.active", inputMethodManager.isActive());
                map.put("device.input.fullscreen-mode", inputMethodManager.isFullscreenMode());
            }
            map.put("stats.gc", Debug.getRuntimeStats());
            // State attributes go in last, so putAll overwrites any earlier key with the same
            // name.
            map.putAll(((DeviceStateProvider) this.ref).collectStateAttributes());
            return map;
        } catch (Throwable e) {
            u5.c_2.g(e);
            return map;
        }
    }
    /**
     * Rule form: host is the service holder used for posting and subscribing, and ref is the rule
     * repository. state is the rule or section id, and holder is the adapter that receives errors.
     */
    public DeviceStatsCollector(ServiceHolder a1, DialogState rulesRepository, Integer c, DelegateAdapter d) {
        j.e(rulesRepository, "rulesRepository");
        this.host = a1;
        this.ref = rulesRepository;
        this.state = c;
        this.holder = d;
    }
    /**
     * Publications feed loader role (kind 10, app.sync.SharedTaskHolder's publications feed builds it
     * with its page source, page mapper, loader holder and task helper): {@link #cache} keeps the
     * last loaded page (an app.feed.FeedData whose data is a yo.f_2 load result) and the observer
     * told of new pages.
     */
    public Object cache;
    public collector.Collector pageObserver;

    /**
     * host, ref, state and holder take the page source, mapper, loader holder and task helper, in
     * that order.
     */
    public DeviceStatsCollector(uu.l_2 source, ri.f_2 mapper, app.loader.LoaderHolder loaderHolder,
            ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper taskHelper, int kind) {
        this.host = source;
        this.ref = mapper;
        this.state = loaderHolder;
        this.holder = taskHelper;
    }

    /** Drops the cached page, so the next read loads again. */
    public void invalidate() {
        this.cache = null;
    }

    /** The cached page the request asks for (the last loaded one), or null while none is loaded. */
    public app.feed.FeedData toFeedData(Object request) {
        // The request argument is not read, so every call returns the same cached page.
        return (app.feed.FeedData) this.cache;
    }

    /** Keeps the observer that is told of the pages. */
    public void observe(collector.Collector observer) {
        this.pageObserver = observer;
    }

    public void reportMissingRule() {
        // Reports through the adapter an IllegalStateException naming the id in state. For
        // example, 7 gives "Rule with sectionId 7 not found!".
        Integer sectionId = (Integer) this.state;
        ((DelegateAdapter) this.holder).reportError(new IllegalStateException("Rule with sectionId " + sectionId + " not found!"));
    }
}
