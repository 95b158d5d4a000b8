/*
 * Gathers eleven dependencies into one object: the constructor stores each in a final field, and a
 * parallel set of mutable binding fields, one per dependency and of the same type, starts out null
 * for callers to fill. The uiScopeProvider field links the scope to a DorneNoUiScopeProvider,
 * which holds this scope and an id, so the two refer to each other once it is assigned.
 */
package app.dorneno.di;

import analytics.TrainingResultAnalytics;

import app.delegates.TaggedDelegate;
import cookies.CookieStore;
import app.support.ServiceHolder;
import app.sync.SharedTaskHolder;
import app.tasks.AppServices;

import calribex.presenter.CalroToImagesRepository;

import dradezo.WebViewRef;

import routing.Router;

/**
 * The UI scope of the paid themes screen: the objects {@code DorneNoFragment} builds its themes
 * screen from, each given once, and a cache field per binding that the fragment fills on first use.
 */
public final class DorneNoUiScope {
    /**
     * Null after construction and never set in this class, so whoever builds the provider must
     * assign it before anything reads it through the scope.
     */
    public DorneNoUiScopeProvider uiScopeProvider;

    public final TrainingResultAnalytics trainingResultAnalytics;
    public final CalroToImagesRepository contentManager;
    public final SharedTaskHolder sharedTaskHolder;
    public final app.content.HtmlContentRepository cookieStore;
    public final TaggedDelegate quantityStringParser;
    public final WebViewRef primaryWebViewRef;
    public final AppServices appServices;
    public final Router router;
    public final ServiceHolder serviceHolder;
    /**
     * A second WebViewRef next to primaryWebViewRef; the two share a type, so only the
     * constructor's argument order decides which is which.
     */
    public final WebViewRef secondaryWebViewRef;
    public final io.sentry.instrumentation.file.d_2 fileInstrumentation;

    /**
     * Each binding field mirrors the final field of the same type above and starts null; a null
     * value means that binding has not been filled yet.
     */
    public TrainingResultAnalytics trainingResultAnalyticsBinding;
    public CalroToImagesRepository contentManagerBinding;
    public SharedTaskHolder sharedTaskHolderBinding;
    public app.content.HtmlContentRepository cookieStoreBinding;
    public TaggedDelegate quantityStringParserBinding;
    public WebViewRef primaryWebViewRefBinding;
    public AppServices appServicesBinding;
    public Router routerBinding;
    public ServiceHolder serviceHolderBinding;
    public WebViewRef secondaryWebViewRefBinding;
    public io.sentry.instrumentation.file.d_2 fileInstrumentationBinding;

    public DorneNoUiScope(TrainingResultAnalytics trainingResultAnalytics, CalroToImagesRepository contentManager, SharedTaskHolder sharedTaskHolder, app.content.HtmlContentRepository cookieStore, TaggedDelegate quantityStringParser, WebViewRef primaryWebViewRef, AppServices appServices, Router router, ServiceHolder serviceHolder, WebViewRef secondaryWebViewRef, io.sentry.instrumentation.file.d_2 fileInstrumentation) {
        this.trainingResultAnalytics = trainingResultAnalytics;
        this.contentManager = contentManager;
        this.sharedTaskHolder = sharedTaskHolder;
        this.cookieStore = cookieStore;
        this.quantityStringParser = quantityStringParser;
        this.primaryWebViewRef = primaryWebViewRef;
        this.appServices = appServices;
        this.router = router;
        this.serviceHolder = serviceHolder;
        this.secondaryWebViewRef = secondaryWebViewRef;
        this.fileInstrumentation = fileInstrumentation;
    }
}
