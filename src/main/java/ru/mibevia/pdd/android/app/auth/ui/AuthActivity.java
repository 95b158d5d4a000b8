/*
 * Builds the sign-in screen in onCreate: the constructor pulls shared components from the scope
 * registry and the app scope, and onCreate turns them into a web view, a navigator and a set of
 * listeners. A ReporterListener collects the pieces (session manager, loggers, customizers,
 * controllers), and the later steps read them back from its fields to wire the web view factory,
 * navigator, Google sign-in, the login task and the SMS observer. The state registry, navigator
 * and loading view are each shared by several of these objects. onResume sends a screen event each
 * time the screen comes to the front.
 */
package ru.mibevia.pdd.android.app.auth.ui;


import a4.AsyncTaskChain;
import a4.ViewBindingFactory;

import app.auth.LoginTaskCallback;

import app.alert.WebAlert;

import app.util.Utils;

import android.accounts.Account;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.e0_2;
import androidx.lifecycle.Lifecycle;

import app.callback.BindingCallback;

import app.ui.binding.WebSettingsConfigurator;

import app.tasks.AppServices;

import bn.ReporterListener;

import app.di2.AppComponent;
import app.di2.ErrorReporter;

import app.database.work.SwitchLambda;

import com.norlavia.android.alrevio.widget.loading.LoadingView;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.measurement.f3_2;


import app.ui.theme.AppComponents;

import app.analytics5.Analytic;
import app.di3.AppDependencies;

import app.di5.AppModule;

import app.webview.ListenerDispatcher;
import app.webview.WebNavigationController;
import app.webview.WebNavigator;
import app.webview.WebViewFactory;

import analytics.event.ScreenEvent;

import binding.ResultBinding;

import f6.AnalyticsTracker;

import app.webview3.WebViewClientImpl;


import theming.BackgroundCustomizer;
import theming.ThemeSettingsCustomizer;

import app.survey.store.SurveyStore;

import account.AccountHolder;

import app.web.SettingsCustomizer;
import app.web.UserAgentSuffix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import com.google.android.gms.auth.api.Auth;

import app.sync.LearningToolbarWidget;


import app.support.ServiceHolder;

import app.category.CategoryInteractor;

import kk.BuildResult;

import app.analytics6.ErrorTracker;
import app.analytics6.ErrorTrackerFactory;

import logging.LogcatLogger;
import logging.WebLogger;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;


import app.di10.AuthComponent;


import sync.session.UserSessionManager;

import app.auth2.AuthSmsObserver;
import app.auth2.SmsConsentReceiver;



import com.google.android.gms.common.internal.Preconditions;

import app.auth.bridge.AuthActivityHolder;

import androidx.collection.ArrayMap;

import sk.FragmentViewBinding;

import app.network4.NetworkConfig;

import lottie.cache.ContextHelper;

import app.queue.ConnectivityChecker;

import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistryImpl;

import dradezo.WebViewRef;

import vj.DependencyProvider;

import app.di15.StringProviderDelegate;

import w8.AuthListener;
import listeners.ProgressListener;
import listeners.RequestListener;
import authflow.ResourceListener;

import auth.GoogleSignInController;
import auth.SignInClientManager;

import cookies.CookieStore;

import xq.Intrinsics;

import app.base.BaseActivity;

import webview.UserAgents;

public final class AuthActivity extends BaseActivity {
    /**
     * Fallback value; requestCode and defaultIndex below are set from it, so all three read 0.
     */
    public static final int DEFAULT_STATE = 0;
    /** Read by callers only to make sure the class is initialised; same value as DEFAULT_STATE. */
    public static final int requestCode = DEFAULT_STATE;
    public static final int defaultIndex = DEFAULT_STATE;
    public final AppComponents catalogComponent;
    public final AuthComponent presenterHolder;
    public final NetworkConfig networkModule;
    public final ErrorTrackerFactory resourceModule;
    public final AppComponent appScope;
    public final AppDependencies scopeHolder;
    public final Analytic analyticsTracker;

    /**
     * Resolves each dependency before onCreate runs, so every field is set by the time the
     * activity is created; a registry result that is null fails the not-null check at once.
     */
    public AuthActivity() {
        Component componentResolve = ScopeRegistry.resolve(AppComponents.class);
        Intrinsics.checkNotNullExpressionValue(componentResolve, "get(...)");
        this.catalogComponent = (AppComponents) componentResolve;
        Component componentResolve2 = ScopeRegistry.resolve(AuthComponent.class);
        Intrinsics.checkNotNullExpressionValue(componentResolve2, "get(...)");
        this.presenterHolder = (AuthComponent) componentResolve2;
        Component componentResolve3 = ScopeRegistry.resolve(NetworkConfig.class);
        Intrinsics.checkNotNullExpressionValue(componentResolve3, "get(...)");
        this.networkModule = (NetworkConfig) componentResolve3;
        Component componentResolve4 = ScopeRegistry.resolve(ErrorTrackerFactory.class);
        Intrinsics.checkNotNullExpressionValue(componentResolve4, "get(...)");
        this.resourceModule = (ErrorTrackerFactory) componentResolve4;
        // The app scope is read from a static field rather than the registry; it must be assigned
        // before this activity is constructed, or construction throws an uninitialised-property
        // error.
        AppComponent appComponent = io.sentry.config.ConfigValue.appXScope;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
        this.appScope = appComponent;
        // The analytics tracker depends on this call, so the scope must be in place before these
        // two lines.
        this.scopeHolder = appScope.getAnalyticsDependencies();
        // The app's analytics, which takes the screen events (the Firebase sender alone takes only
        // Firebase events).
        this.analyticsTracker = scopeHolder.getAnalyticsComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ErrorTracker errorTracker = resourceModule.errorTracker;
        UserSessionManager sessionManager = presenterHolder.authManager;
        // A null bundle means a fresh start, so only then is the session reset; when the activity
        // is recreated with saved state, the existing session is kept.
        if (savedInstanceState == null) {
            sessionManager.reset();
        }
        NetworkConfig networkModule = this.networkModule;
        LearningToolbarWidget primaryService = networkModule.toolbarWidget;
        LearningToolbarWidget secondaryService = networkModule.currentToolbarWidget;
        CookieStore clientSettings = this.catalogComponent.apiClient;
        AccountHolder coroutineContext = appScope.accountHolder;
        Lifecycle lifecycle = d;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // Ties the account holder to this activity's lifecycle; the resulting task chain is handed
        // to WebAlert together with both toolbar widgets and the cookie store.
        AsyncTaskChain taskChain = ResultBinding.bind(coroutineContext, lifecycle);
        WebAlert controller = new WebAlert(primaryService, secondaryService, clientSettings, taskChain);
        AppComponents catalogComponent = this.catalogComponent;
        AppServices appServices = catalogComponent.taskQueue;
        String userAgent = UserAgents.value;
        ViewBindingFactory webConfig = new ViewBindingFactory();
        LogcatLogger webLogger = new LogcatLogger();
        webLogger.tag = "Auth";
        ErrorReporter errorReporter = new ErrorReporter(errorTracker, 5);
        String[] dropDelegate = {"boobs", "ring"};
        f3_2 measurementLogger = catalogComponent.installerInfo;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // A one-element list of theme customizers; besides going into the ReporterListener, it is
        // registered on the web view factory further down, after the built-in settings
        // customizers.
        List settingsCustomizers = Utils.singletonListOf(new ThemeSettingsCustomizer(measurementLogger, resources));
        List backgroundCustomizers = Utils.singletonListOf(new BackgroundCustomizer());
        AuthActivityHolder activityHolder = new AuthActivityHolder(this);
        ReporterListener reporterListener = new ReporterListener(appServices, userAgent, sessionManager, webConfig, webLogger, errorReporter, dropDelegate, settingsCustomizers, backgroundCustomizers, activityHolder, controller);
        // The screen's dependency for the web view's resubmission policy (read back below).
        reporterListener.dependencyProvider = activityHolder;
        // A second AuthActivityHolder for the same activity, separate from the one stored as the
        // dependency provider.
        reporterListener.loginCallback = new AuthActivityHolder(this);
        Lifecycle lifecycle2 = d;
        CookieStore clientSettings2 = this.catalogComponent.apiClient;
        // Registry under the key "auth_registry"; the same instance goes to the web view factory
        // and to the ResourceListener, so both save and restore through one place.
        SavedStateRegistryImpl stateRegistry = getResultCaller("auth_registry");
        // The binding comes from the listener's view factory, which is the ViewBindingFactory
        // passed in above; its web view, loading view and root are all used below.
        FragmentViewBinding fragmentViewBinding = ((ViewBindingFactory) reporterListener.viewFactory).create(this);
        WebView webView = (WebView) fragmentViewBinding.webView;
        WebViewFactory webViewFactory = new WebViewFactory(webView, lifecycle2, clientSettings2, stateRegistry);
        // Customizers are registered in this order: web settings, the user-agent suffix, then the
        // theme customizers from the loop below.
        webViewFactory.addSettingsCustomizer(new WebSettingsConfigurator(1));
        webViewFactory.addSettingsCustomizer(new UserAgentSuffix(userAgent));
        webViewFactory.webLogger = webLogger;
        webViewFactory.errorListeners.add(new SurveyStore(webLogger));
        for (SettingsCustomizer customizer : (List<SettingsCustomizer>) settingsCustomizers) {
            webViewFactory.addSettingsCustomizer(customizer);
        }
        for (BackgroundCustomizer customizer : (List<BackgroundCustomizer>) reporterListener.backgroundCustomizers) {
            webViewFactory.addBackgroundCustomizer(customizer);
        }
        // build() yields both the client and the navigator; the client must exist before its
        // resubmission policy can be set on the next lines.
        BuildResult buildResult = webViewFactory.build();
        io.sentry.internal.debugmeta.c_2 clientHolder = (io.sentry.internal.debugmeta.c_2) buildResult.client;
        // This is the activityHolder assigned to dependencyProvider earlier, so the resubmission
        // policy works with this activity.
        DependencyProvider dependencyProvider = (DependencyProvider) reporterListener.dependencyProvider;
        ((WebViewClientImpl) clientHolder.second).resubmissionPolicy = new SwitchLambda(6, dependencyProvider);
        WebAlert trainingController = (WebAlert) reporterListener.trainingController;
        WebNavigator webNavigator;
        // Without a training controller the factory's navigator is used as is; otherwise it is
        // wrapped in a ServiceHolder together with the controller and a resolver over the binding.
        if (trainingController == null) {
            webNavigator = (WebNavigationController) buildResult.navigator;
        } else {
            WebNavigationController navigationController = (WebNavigationController) buildResult.navigator;
            BindingCallback viewResolver = new BindingCallback(5, fragmentViewBinding);
            webNavigator = new ServiceHolder(navigationController, trainingController, viewResolver);
        }
        // Request, progress and session listeners all attach to the chosen navigator, so they also
        // work when it is the wrapper.
        webNavigator.addRequestListener((RequestListener) reporterListener.requestListener);
        webNavigator.addProgressListener(new ProgressListener(reporterListener));
        webNavigator.addSessionListener(new ListenerDispatcher(2, reporterListener));
        // Google sign-in options and API client setup
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("email"), new Scope("https://www.googleapis.com/auth/plus.me"))
                .requestServerAuthCode("000000000000-placeholder.apps.googleusercontent.com")
                .build();
        // One API client serves both the sign-in manager and the sign-in controller, so they work
        // with the same Google connection.
        GoogleApiClient apiClient = new GoogleApiClient.Builder(this).addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions).build();
        WebLogger loggerConfig = (WebLogger) reporterListener.loggerConfig;
        SignInClientManager authManager = new SignInClientManager(apiClient, lifecycle2, loggerConfig);
        e0_2 menuHost = getMenuHost();
        GoogleSignInController controller2 = new GoogleSignInController(apiClient, menuHost);
        // Each of the controller and the resource listener gets its own AuthListener, and both
        // forward to the same ReporterListener.
        controller2.listener = new AuthListener(reporterListener);
        ContextHelper contextHolder = getContextHolder();
        AnalyticsTracker backButtonController = getBackButtonController();
        LoadingView loadingView = (LoadingView) fragmentViewBinding.loadingView;
        String[] sectionNames = (String[]) reporterListener.sectionNames;
        StringProviderDelegate stringProvider = new StringProviderDelegate(this);
        // Brings together the loading view, navigator, state registry, sign-in manager and
        // controller, and the screen's string provider, so the screen's resource handling uses the
        // same objects as the web view.
        ResourceListener resourceListener = new ResourceListener(contextHolder, backButtonController, loadingView, webNavigator, sectionNames, stateRegistry, authManager, controller2, stringProvider);
        resourceListener.listener = new AuthListener(reporterListener);
        RootSavedStateRegistry rootStateRegistry = getStateRegistry();
        AppServices appServices2 = (AppServices) reporterListener.appServices;
        ServiceHolder webNavigationController = new ServiceHolder(appServices2, lifecycle2);
        LoadingView loadingView2 = (LoadingView) fragmentViewBinding.loadingView;
        UserSessionManager sessionManager2 = (UserSessionManager) reporterListener.sessionManager;
        // The login task shares the loading view, session manager and navigator with the rest of
        // the screen; its navigation controller is built from the listener's AppServices and this
        // lifecycle.
        ConnectivityChecker loginTask = new ConnectivityChecker(rootStateRegistry, webNavigationController, loadingView2, sessionManager2, webNavigator);
        // The resource listener's login callback goes through both the ReporterListener and this
        // task.
        resourceListener.loginCallback = new LoginTaskCallback(reporterListener, loginTask);
        loginTask.activityHolder = (AuthActivityHolder) reporterListener.bridgeHolder;
        ErrorReporter errorReporter2 = (ErrorReporter) reporterListener.errorReporter;
        SmsConsentReceiver noReceivers = new SmsConsentReceiver();
        e0_2 menuHost2 = getMenuHost();
        // Fails early with a named parameter if the menu host is null, before g() is called on it.
        Intrinsics.checkNotNullParameter(menuHost2, "countingActivityRequestFactory");
        CategoryInteractor receiversProvider = new CategoryInteractor(menuHost2.g());
        AppModule smsDataProvider = (AppModule) reporterListener.smsDataProvider;
        // The observer is not kept in a field; only its web view reference is set, and it points
        // at the same navigator as the other listeners.
        new AuthSmsObserver(this, noReceivers, receiversProvider, smsDataProvider, lifecycle2, errorReporter2).webView = new WebViewRef(webNavigator);
        // The content view is set last, after all listeners and controllers are attached to the
        // binding's views.
        setContentView((ViewGroup) fragmentViewBinding.root);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new event is built and tracked on every resume, so each return to this screen is
        // recorded, not only the first display.
        ScreenEvent screenEvent = new ScreenEvent(ru.mibevia.pdd.android.app.R.string.ga_screen_auth, null, 126);
        analyticsTracker.track(screenEvent);
    }
}
