/*
 * Keeps the dependencies a main screen is built with as public final fields and exposes them
 * through the screen.ScreenView and component.ComponentProvider interfaces it implements. The
 * constructor is the only place the fields are written, so each one stays fixed for the object's
 * life. getView picks the root view from the host the ScreenContext carries, which is either an
 * Activity or a Fragment. getComponentProvider returns the object itself, so one instance serves
 * both as the screen view and as its component source.
 */
package mainview;

import config.AppRemoteConfig;
import images.ImageLoader;
import store.DialogFactory;
import theme.ThemeController;
import dashboard.BannerLoader;
import com.norlavia.android.comments.chat.data.pending.JobScheduler;
import category.CategoryInteractor;
import timing.TimeSource;

import android.content.SharedPreferences;
import app.analytics5.Analytic;
import app.di2.ResultTracker;
import app.dispatch2.SwitchHolder;
import app.queue.ConnectivityChecker;
import app.recommendations.Router;
import app.shared.SlotHolder;
import application.AppLifecycle;
import async.AsyncTaskChain;
import billing.BillingComponent;
import calribex.CalriBexProvider;
import com.google.android.gms.internal.measurement.f3_2;
import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;
import dispatch.SwitchStore;
import editor.EditorSettings;
import favorites.FavoritesRepository;
import feedback.FeedbackSender;
import geobanner.GeoBannerSource;
import geobanner.GeoBannerStore;
import history.HistoryRepository;
import http.HttpBox;
import lessonplan.PlanRepository;
import localization.StringResolver;
import messaging.MessageCenter;
import navigation.ScreenContext;
import purchases.PurchaseManager;
import reminders.ReminderScheduler;
import remotevalues.RemoteValue;
import scheduling.JobTracker;
import serialization.JsonFormat;
import session.SessionManager;
import stats.StatsRepository;
import store.OffersStore;
import store.ProfileStore;
import themes.ThemeCatalog;
import threading.BackgroundDispatcher;
import usage.UsageLimiter;

/**
 * The main scope factory: holds the objects it is built with and hands them out to the app graph.
 */
public class MainScopeFactory implements screen.ScreenView, component.ComponentProvider {
    /**
     * This is the only field the methods here read. getView looks at its host on every call
     * instead of caching a view.
     */
    public final ScreenContext screenContext;
    public final OffersStore offersStore;
    /**
     * This is one of three BackgroundDispatcher fields, with dbDispatcher and bgDispatcher.
     * Nothing in this class tells them apart, so which is which depends only on the argument order
     * at the constructor's call site.
     */
    public final BackgroundDispatcher workDispatcher;
    public final JobScheduler jobScheduler;
    public final JobTracker jobTracker;
    public final FeedbackSender feedbackSender;
    public final ProfileStore profileStore;
    public final DialogFactory dialogFactory;
    public final AsyncTaskChain asyncTaskChain;
    public final Router router;
    public final HttpBox httpBox;
    public final CategoryInteractor categoryInteractor;
    public final BannerLoader bannerLoader;
    public final ImageLoader imageLoader;
    /**
     * This has the same type as categoryInteractor. A caller that swaps the two arguments still
     * compiles, so parameter position is the only thing that keeps them apart.
     */
    public final CategoryInteractor profileCategoryInteractor;
    public final Analytic analytic;
    public final SessionManager sessionManager;
    public final ThemeController themeController;
    public final HistoryRepository historyRepository;
    public final SharedPreferences sharedPreferences;
    public final BackgroundDispatcher dbDispatcher;
    public final BackgroundDispatcher bgDispatcher;
    /**
     * This shares its type with createdMeasurementClient. The two are set from separate
     * parameters, and nothing here requires them to be the same object.
     */
    public final f3_2 measurementClient;
    public final TimeSource timeSource;
    public final SwitchHolder profileSwitchHolder;
    public final SlotHolder slotHolder;
    public final AlrevioNotificationManager manager;
    public final BillingComponent billingComponent;
    public final JsonFormat json;
    public final StringResolver stringResolver;
    public final PlanRepository planRepository;
    public final GeoBannerStore geoBannerStore;
    public final UsageLimiter usageLimiter;
    public final AppRemoteConfig appRemoteConfig;
    public final GeoBannerSource geoBannerSource;
    public final RemoteValue remoteValue;
    public final ConnectivityChecker connectivityChecker;
    public final SwitchStore switchStore;
    public final StatsRepository statsRepository;
    public final AppLifecycle appLifecycle;
    /**
     * This is a second HttpBox beside httpBox. GeoBannerStore and ThemeCatalog also each appear
     * twice, so those pairs likewise depend on argument position.
     */
    public final HttpBox secondaryHttpBox;
    public final FavoritesRepository favoritesRepository;
    public final PurchaseManager purchaseManager;
    public final ReminderScheduler reminderScheduler;
    public final MessageCenter messageCenter;
    public final GeoBannerStore secondaryGeoBannerStore;
    public final ThemeCatalog themeCatalog;
    public final ThemeCatalog activeThemeCatalog;
    public final EditorSettings editorSettings;
    public final CalriBexProvider calriBexProvider;
    public final ResultTracker resultTracker;
    public final f3_2 createdMeasurementClient;

    /**
     * Stores each of the 52 arguments as given into the field of the same name, with no null
     * checks. A null argument stays null until something dereferences it. getView is the only
     * method here that would then fail, and only on a null screenContext.
     */
    public MainScopeFactory(ScreenContext screenContext, OffersStore offersStore, BackgroundDispatcher workDispatcher, JobScheduler jobScheduler, JobTracker jobTracker, FeedbackSender feedbackSender, ProfileStore profileStore, DialogFactory dialogFactory, AsyncTaskChain asyncTaskChain, Router router, HttpBox httpBox, CategoryInteractor categoryInteractor, BannerLoader bannerLoader, ImageLoader imageLoader, CategoryInteractor profileCategoryInteractor, Analytic analytic, SessionManager sessionManager, ThemeController themeController, HistoryRepository historyRepository, SharedPreferences sharedPreferences, BackgroundDispatcher dbDispatcher, BackgroundDispatcher bgDispatcher, f3_2 measurementClient, TimeSource timeSource, SwitchHolder profileSwitchHolder, SlotHolder slotHolder, AlrevioNotificationManager manager, BillingComponent billingComponent, JsonFormat json, StringResolver stringResolver, PlanRepository planRepository, GeoBannerStore geoBannerStore, UsageLimiter usageLimiter, AppRemoteConfig appRemoteConfig, GeoBannerSource geoBannerSource, RemoteValue remoteValue, ConnectivityChecker connectivityChecker, SwitchStore switchStore, StatsRepository statsRepository, AppLifecycle appLifecycle, HttpBox secondaryHttpBox, FavoritesRepository favoritesRepository, PurchaseManager purchaseManager, ReminderScheduler reminderScheduler, MessageCenter messageCenter, GeoBannerStore secondaryGeoBannerStore, ThemeCatalog themeCatalog, ThemeCatalog activeThemeCatalog, EditorSettings editorSettings, CalriBexProvider calriBexProvider, ResultTracker resultTracker, f3_2 createdMeasurementClient) {
        this.screenContext = screenContext;
        this.offersStore = offersStore;
        this.workDispatcher = workDispatcher;
        this.jobScheduler = jobScheduler;
        this.jobTracker = jobTracker;
        this.feedbackSender = feedbackSender;
        this.profileStore = profileStore;
        this.dialogFactory = dialogFactory;
        this.asyncTaskChain = asyncTaskChain;
        this.router = router;
        this.httpBox = httpBox;
        this.categoryInteractor = categoryInteractor;
        this.bannerLoader = bannerLoader;
        this.imageLoader = imageLoader;
        this.profileCategoryInteractor = profileCategoryInteractor;
        this.analytic = analytic;
        this.sessionManager = sessionManager;
        this.themeController = themeController;
        this.historyRepository = historyRepository;
        this.sharedPreferences = sharedPreferences;
        this.dbDispatcher = dbDispatcher;
        this.bgDispatcher = bgDispatcher;
        this.measurementClient = measurementClient;
        this.timeSource = timeSource;
        this.profileSwitchHolder = profileSwitchHolder;
        this.slotHolder = slotHolder;
        this.manager = manager;
        this.billingComponent = billingComponent;
        this.json = json;
        this.stringResolver = stringResolver;
        this.planRepository = planRepository;
        this.geoBannerStore = geoBannerStore;
        this.usageLimiter = usageLimiter;
        this.appRemoteConfig = appRemoteConfig;
        this.geoBannerSource = geoBannerSource;
        this.remoteValue = remoteValue;
        this.connectivityChecker = connectivityChecker;
        this.switchStore = switchStore;
        this.statsRepository = statsRepository;
        this.appLifecycle = appLifecycle;
        this.secondaryHttpBox = secondaryHttpBox;
        this.favoritesRepository = favoritesRepository;
        this.purchaseManager = purchaseManager;
        this.reminderScheduler = reminderScheduler;
        this.messageCenter = messageCenter;
        this.secondaryGeoBannerStore = secondaryGeoBannerStore;
        this.themeCatalog = themeCatalog;
        this.activeThemeCatalog = activeThemeCatalog;
        this.editorSettings = editorSettings;
        this.calriBexProvider = calriBexProvider;
        this.resultTracker = resultTracker;
        this.createdMeasurementClient = createdMeasurementClient;
    }


    /** The root view of the host the screen is built in (an activity's content or a fragment's view). */
    @Override
    public android.view.View getView() {
        // The host is read fresh on each call, so the returned view follows the host's current
        // state rather than a value captured at construction.
        Object host = screenContext.host;
        // For an Activity the root is the android.R.id.content frame, the container that
        // setContentView fills, not the window's decor view.
        if (host instanceof android.app.Activity) {
            return ((android.app.Activity) host).findViewById(android.R.id.content);
        }
        // Any host that is not an Activity is treated as an AndroidX Fragment. A host of another
        // type throws ClassCastException, and a null host passes the cast and then throws
        // NullPointerException. Fragment.getView() returns null before the fragment's view is
        // created or after it is destroyed, so callers must handle a null result.
        return ((androidx.fragment.app.Fragment) host).getView();
    }

    /** The screen's factory is itself the source of its components. */
    @Override
    public component.ComponentProvider getComponentProvider() {
        // Returning this makes the component provider the same object the screen was built from,
        // so its fields are the components it provides. No separate provider object is created.
        return this;
    }
}
