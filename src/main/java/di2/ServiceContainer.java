/*
 * Holds the objects one dependency graph shares: nineteen final references stored once by the
 * constructor, and mutable fields that start null and are filled on first request.
 * getErrorReporter builds its ErrorReporter from router, sessionStorage and categoryInteractor on
 * the first call and returns that same instance on later calls. ServiceProvider reads and writes
 * feedbackPresenter, retrofitService and quizPresenter on this object directly, so the container
 * and every provider built over it share one cache. Those cached instances last as long as this
 * container.
 */
package di2;

import androidx.lifecycle.Lifecycle;

import app.analytics5.Analytic;
import app.delegates.TaggedDelegate;
import app.interop.SessionStore;
import app.metrics2.ErrorReporter;
import app.nps4.NpsSurveyListener;
import app.support.ServiceHolder;
import app.sync.LearningToolbarWidget;
import app.sync.SharedTaskHolder;
import app.tasks.AppServices;
import app.theme4.ContentFragmentHost;
import analytics.TrainingResultAnalytics;
import calribex.presenter.CalriBexPresenter;
import dradezo.WebViewRef;
import savedstate2.RootSavedStateRegistry;

import category.CategoryInteractor;

import cookies.CookieStore;

import io.sentry.instrumentation.file.d_2;

import app.versions.LocalizedResources;

import navigation.Router;

import listeners.ListenerProvider;

import f6.AnalyticsTracker;

import xq.Intrinsics;

public final class ServiceContainer {
    /**
     * Mutable slots that start null. feedbackPresenter, errorReporter, retrofitService and
     * quizPresenter act as per-container caches that are set the first time they are asked for.
     * Once set, later requests return the stored object unchanged.
     */
    public LearningToolbarWidget cookieStore;
    public AppServices eventTracker;
    public NpsSurveyListener feedbackPresenter;
    public d_2 fileInstrumenter;
    public ErrorReporter errorReporter;
    public CookieStore imageStore;
    public SharedTaskHolder okHttpClient;
    public RootSavedStateRegistry secureStore;
    public TrainingResultAnalytics sessionStore;
    public ContentFragmentHost quizPresenter;
    /**
     * Slots for providers over this container. A ServiceProvider's id picks its product: 0 gives
     * the NpsSurveyListener, and any other id gives the ContentFragmentHost.
     */
    public ServiceProvider presenterProvider;
    public ServiceHolder retrofitService;
    public ServiceProvider feedbackProvider;
    public ServiceProvider quizProvider;
    public TaggedDelegate timer;
    public WebViewRef questionMapper;
    public WebViewRef answerMapper;
    public CalriBexPresenter feedbackApi;

    /**
     * Final references set only in the constructor and read by the lazy builders. Several names
     * differ from the types they hold: configProvider holds the AnalyticsTracker argument,
     * apiService the ServiceHolder, and imageLoader the Analytic.
     */
    public final Lifecycle lifecycle;
    public final Router router;
    public final SessionStore sessionStorage;
    public final LocalizedResources localizedResources;
    public final AnalyticsTracker configProvider;
    public final TaggedDelegate taggedDelegate;
    public final CalriBexPresenter calriBexPresenter;
    public final SharedTaskHolder sharedTaskHolder;
    public final WebViewRef webViewRef;
    public final AppServices appServices;
    public final CategoryInteractor categoryInteractor;
    public final TrainingResultAnalytics trainingResultAnalytics;
    public final RootSavedStateRegistry rootSavedStateRegistry;
    public final ServiceHolder apiService;
    public final Analytic imageLoader;
    public final ListenerProvider resourceProvider;
    public final CookieStore cookieStorage;
    public final WebViewRef extraWebViewRef;
    public final d_2 fileInstrumentation;

    /**
     * Stores each argument as given and checks none of them. The lazy fields stay null until a
     * getter or provider fills them.
     */
    public ServiceContainer(Lifecycle lifecycle, Router router, SessionStore sessionStorage, LocalizedResources localizedResources, AnalyticsTracker analyticsTracker, TaggedDelegate taggedDelegate, CalriBexPresenter calriBexPresenter, SharedTaskHolder sharedTaskHolder, WebViewRef webViewRef, AppServices appServices, CategoryInteractor categoryInteractor, TrainingResultAnalytics trainingResultAnalytics, RootSavedStateRegistry rootSavedStateRegistry, ServiceHolder serviceHolder, Analytic analytic, ListenerProvider resourceProvider, CookieStore cookieStorage, WebViewRef extraWebViewRef, d_2 fileInstrumentation) {
        this.lifecycle = lifecycle;
        this.router = router;
        this.sessionStorage = sessionStorage;
        this.localizedResources = localizedResources;
        this.configProvider = analyticsTracker;
        this.taggedDelegate = taggedDelegate;
        this.calriBexPresenter = calriBexPresenter;
        this.sharedTaskHolder = sharedTaskHolder;
        this.webViewRef = webViewRef;
        this.appServices = appServices;
        this.categoryInteractor = categoryInteractor;
        this.trainingResultAnalytics = trainingResultAnalytics;
        this.rootSavedStateRegistry = rootSavedStateRegistry;
        this.apiService = serviceHolder;
        this.imageLoader = analytic;
        this.resourceProvider = resourceProvider;
        this.cookieStorage = cookieStorage;
        this.extraWebViewRef = extraWebViewRef;
        this.fileInstrumentation = fileInstrumentation;
    }

    /**
     * Returns the cached reporter when there is one; otherwise it builds one and caches it.
     * ServiceProvider reaches this for every non-zero id, so those hosts all get the same
     * ErrorReporter.
     */
    public final ErrorReporter getErrorReporter() {
        ErrorReporter cached = this.errorReporter;
        if (cached != null) {
            return cached;
        }
        CategoryInteractor categoryInteractor = this.categoryInteractor;
        Intrinsics.e(categoryInteractor, "errorTracker");
        ErrorReporter created = new ErrorReporter(this.router, this.sessionStorage, categoryInteractor);
        // Storing the reporter before returning makes the next call leave at the null check
        // instead of building a second reporter.
        this.errorReporter = created;
        return created;
    }
}
