/*
 * Supplies, on demand, one of two objects that a publication screen builds lazily from its
 * PublicationActivityDelegate, with kind picking which. Kind 0 builds the web page controller, and
 * any other kind builds the result router. To build the controller, it creates or reuses the
 * delegate's dialog state, lifecycle, result dispatcher, navigator and result router. It then
 * configures a WebView page, wires toolbar, page and result listeners to a new AppController, and
 * finally starts loading the publication url. Each result is stored back on the delegate, so later
 * get() calls return the same instance and both kinds share one router.
 */
package app.publication;

import activity.ActivityScope;

import activityscopes.ActivityScopes;

import adapters.PageListenerAdapter;
import adapters.ToolbarListenerAdapter;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import async.AsyncBag;

import asyncscopes.AsyncScopes;

import binders.WebViewBinder;

import callbacks.ControllerCallback;

import com.google.android.gms.internal.measurement.f3_2;

import commands.ControllerAction;

import app.referrer.AppController;

import cookies.WebCookieManager;

import webscreen.DialogState;

import flags.FlagProvider;

import holders.CompositeHolder;

import interceptor.InterceptorConfig;

import intrinsics.Intrinsics;

import io.sentry.hints.i;

import logging.FlagSetting;

import navigation.Navigator;

import page.PageView;

import providers.ValueProvider;

import app.sync3.PurchaseHolder;

import redirect.PositionResultListener;
import redirect.RedirectHandler;

import results.ResultDispatcher;

import routing.ResultRouter;

import ru.mibevia.pdd.android.app.R;

import scope.ActivityComponent;
import scope.ComponentScope;

import scopeutil.ScopeResources;

import settings.SettingProvider;

import state.StateStorage;

import theme.LinkHandler;
import theme.ThemeSetting;

import titles.TitleView;

import toolbar.ToolbarPage;

import app.dispatch2.Analytics;

import app.alert.WebAlert;

import useragent.UserAgentSetting;

import viewmodel.WebPageViewModel;

import webactions.WebViewAction;

import webconfig.WebConfig;

import webcore.AsyncScope;
import support.DialogStateFactory;

import webview.LoadUrlCommand;
import webview.WebPage;
import webview.WebViewConfigurator;

public final class PublicationComponentProvider implements ValueProvider {
    public final int kind;
    /**
     * This delegate holds every cached part this provider reads and fills.
     */
    public final PublicationActivityDelegate owner;

    public PublicationComponentProvider(PublicationActivityDelegate owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0 builds and caches the publication controller, any other kind the result router.
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                PublicationActivityDelegate publicationActivityDelegate = owner;
                ActivityScope activity = publicationActivityDelegate.activity;
                AppController appController = publicationActivityDelegate.controller;
                // All of the work below runs only the first time. After that the cached controller
                // is returned.
                if (appController == null) {
                    DialogState dialogState = publicationActivityDelegate.dialogState;
                    if (dialogState == null) {
                        // The dialog state supplies both the WebView configured below and the root
                        // view that is later added to content_view.
                        dialogState = new DialogStateFactory(true).create(activity.getActivity());
                        publicationActivityDelegate.dialogState = dialogState;
                    }
                    // The builder (app.scope.ScopeFactory kind 0) hands the pre-load interceptor parts in its app.dispatch2.Analytics holder.
                    Analytics interceptorFactory = publicationActivityDelegate.preLoadInterceptorFactory;
                    DialogState dialogState2 = publicationActivityDelegate.dialogState;
                    if (dialogState2 == null) {
                        dialogState2 = new DialogStateFactory(true).create(activity.getActivity());
                        publicationActivityDelegate.dialogState = dialogState2;
                    }
                    // The lifecycle is fetched once from the activity and then shared by the async
                    // scope and the result router.
                    LifecycleRegistry lifecycle = publicationActivityDelegate.lifecycle;
                    if (lifecycle == null) {
                        lifecycle = ActivityScopes.lifecycle(activity);
                        publicationActivityDelegate.lifecycle = lifecycle;
                    }
                    WebCookieManager cookieManager = publicationActivityDelegate.cookieManager;
                    ComponentScope componentScope = publicationActivityDelegate.scope();
                    f3_2 themeRepository = publicationActivityDelegate.themeRepository;
                    SettingProvider userAgentProvider = publicationActivityDelegate.userAgentProvider;
                    SettingProvider devProvider = publicationActivityDelegate.devProvider;
                    Resources resources = ScopeResources.resources((ActivityComponent) publicationActivityDelegate.scope());
                    Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
                    Intrinsics.checkNotNullParameter(themeRepository, "themeRepository");
                    Intrinsics.checkNotNullParameter(userAgentProvider, "webViewUserAgentProvider");
                    Intrinsics.checkNotNullParameter(devProvider, "isDevProvider");
                    WebView webView = (WebView) dialogState2.webView;
                    // The web view's state is kept under the publications_web_view key of the
                    // component's state storage.
                    StateStorage storage = ((ActivityComponent) componentScope).storage("publications_web_view");
                    WebViewConfigurator configurator = new WebViewConfigurator(webView, lifecycle, cookieManager, storage);
                    // The defaults are applied first. The user agent, flag and theme settings and
                    // the link handler are then added before build() creates the page.
                    configurator.applyDefaults();
                    String userAgent = WebConfig.WEB_VIEW_USER_AGENT;
                    Intrinsics.checkNotNullExpressionValue(userAgent, "WEB_VIEW_USER_AGENT");
                    configurator.addSetting(new UserAgentSetting(userAgent));
                    configurator.addSetting(new FlagSetting(1));
                    configurator.addSetting(new ThemeSetting(themeRepository, resources));
                    configurator.addHandler(new LinkHandler());
                    WebPage builtPage = configurator.build();
                    // This is the same inflated layout as the delegate's view(), so the web root
                    // ends up in the screen's own content view.
                    View contentView = publicationActivityDelegate.contentView();
                    app.shared.SlotHolder asyncBag = publicationActivityDelegate.asyncBag;
                    LifecycleRegistry lifecycle2 = publicationActivityDelegate.lifecycle;
                    if (lifecycle2 == null) {
                        lifecycle2 = ActivityScopes.lifecycle(activity);
                        publicationActivityDelegate.lifecycle = lifecycle2;
                    }
                    Intrinsics.checkNotNullParameter(asyncBag, "asyncBag");
                    // The async scope is bound to the activity lifecycle, so work started by the
                    // screen controller follows that lifecycle.
                    // The screen bag its builder (ScopeFactory kind 0) hands in, bound as the other web screens bind theirs.
                    a4.AsyncTaskChain asyncScope = binding.ResultBinding.bind(asyncBag, lifecycle2);
                    // The dispatcher is fetched once from the activity component. The
                    // WebViewBinder and the controller callback registered below both use it.
                    ResultDispatcher resultDispatcher = publicationActivityDelegate.resultDispatcher;
                    if (resultDispatcher == null) {
                        resultDispatcher = ((ActivityComponent) publicationActivityDelegate.scope()).resultDispatcher();
                        publicationActivityDelegate.resultDispatcher = resultDispatcher;
                    }
                    Intrinsics.checkNotNullParameter(interceptorFactory, "webViewPreLoadInterceptorFactory");
                    WebPage page = builtPage;
                    // The sign-in check's ring updater and provider, as the other web screens hand them to their WebAlert.
                    rings.RingUpdater pageView = (rings.RingUpdater) interceptorFactory.first;
                    rings.RingProvider interceptorConfig = (rings.RingProvider) interceptorFactory.second;
                    WebCookieManager interceptorCookies = (WebCookieManager) interceptorFactory.third;
                    WebAlert screenController = new WebAlert(pageView, interceptorConfig, interceptorCookies, asyncScope);
                    // This action wraps the same dialog state whose WebView the page was built on.
                    WebViewAction webViewAction = new WebViewAction(1, dialogState);
                    WebPageViewModel viewModel = new WebPageViewModel(page, screenController, webViewAction);
                    new WebViewBinder(dialogState, viewModel, resultDispatcher);
                    ((FrameLayout) contentView.findViewById(R.id.content_view)).addView((ViewGroup) dialogState.root);
                    // The same cached holder is handed to the screen by the delegate.
                    PurchaseHolder purchaseHolder = publicationActivityDelegate.purchaseHolder();
                    Toolbar toolbar = (Toolbar) publicationActivityDelegate.contentView().findViewById(R.id.toolbar);
                    CompositeHolder toolbarHolder = new CompositeHolder(toolbar, 10, activity);
                    toolbarHolder.third = 0;
                    PageView toolbarPage = new ToolbarPage(toolbarHolder);
                    app.analytics5.Analytic analytics = publicationActivityDelegate.analytics;
                    // The router is built here the same way as by kind 1. Whichever kind runs
                    // first creates it, and the other reuses it.
                    ResultRouter resultRouter = publicationActivityDelegate.resultRouter;
                    if (resultRouter == null) {
                        Navigator navigator = publicationActivityDelegate.navigator;
                        if (navigator == null) {
                            navigator = ScopeResources.navigator(publicationActivityDelegate.scope());
                            publicationActivityDelegate.navigator = navigator;
                        }
                        LifecycleRegistry lifecycle3 = publicationActivityDelegate.lifecycle;
                        if (lifecycle3 == null) {
                            lifecycle3 = ActivityScopes.lifecycle(activity);
                            publicationActivityDelegate.lifecycle = lifecycle3;
                        }
                        resultRouter = new ResultRouter(navigator, lifecycle3);
                        publicationActivityDelegate.resultRouter = resultRouter;
                    }
                    String url = publicationActivityDelegate.url();
                    Bundle bundle = publicationActivityDelegate.extras();
                    if (publicationActivityDelegate.hint == null) {
                        publicationActivityDelegate.hint = new i();
                    }
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    // This defaults to -1 when the intent has no id_extra, and the value becomes
                    // the controller's state.
                    int publicationId = bundle.getInt("id_extra", -1);
                    Bundle bundle2 = publicationActivityDelegate.extras();
                    if (publicationActivityDelegate.hint == null) {
                        publicationActivityDelegate.hint = new i();
                    }
                    Intrinsics.checkNotNullParameter(bundle2, "bundle");
                    // This is also -1 when absent, and PositionResultListener receives it together
                    // with the controller.
                    int position = bundle2.getInt("position_extra", -1);
                    ResultDispatcher resultDispatcher2 = publicationActivityDelegate.resultDispatcher;
                    if (resultDispatcher2 == null) {
                        resultDispatcher2 = ((ActivityComponent) publicationActivityDelegate.scope()).resultDispatcher();
                        publicationActivityDelegate.resultDispatcher = resultDispatcher2;
                    }
                    SettingProvider autoInstalledProvider = publicationActivityDelegate.autoInstalledProvider;
                    FlagProvider storeRedirectEnabledProvider = publicationActivityDelegate.storeRedirectEnabledProvider;
                    Intrinsics.checkNotNullParameter(analytics, "analytics");
                    Intrinsics.checkNotNullParameter(url, "publicationUrl");
                    Intrinsics.checkNotNullParameter(autoInstalledProvider, "isDromAutoInstalledProvider");
                    Intrinsics.checkNotNullParameter(storeRedirectEnabledProvider, "publicationsStoreRedirectEnabledProvider");
                    Intrinsics.checkNotNullParameter(analytics, "analytics");
                    Intrinsics.checkNotNullParameter(autoInstalledProvider, "isDromAutoInstalledProvider");
                    Intrinsics.checkNotNullParameter(storeRedirectEnabledProvider, "publicationsStoreRedirectEnabledProvider");
                    // All fields are assigned before any listener that refers to the controller is
                    // registered.
                    appController = new AppController();
                    appController.webPageViewModel = viewModel;
                    appController.secondary = purchaseHolder;
                    appController.dependency = analytics;
                    appController.state = publicationId;
                    // The redirect handler is given the store redirect flag provider, the
                    // auto-install setting provider and the controller, and it receives page
                    // events through the listener adapter.
                    RedirectHandler redirectHandler = new RedirectHandler(storeRedirectEnabledProvider, autoInstalledProvider, appController);
                    PageListenerAdapter pageListener = new PageListenerAdapter(redirectHandler);
                    ((WebPage) viewModel.page).addListener(pageListener);
                    ((TitleView) toolbarPage.titleView).setTitle(null);
                    // Toolbar clicks reach the controller through two nested ControllerAction
                    // layers with fixed kinds.
                    ControllerAction controllerAction = new ControllerAction(3, appController);
                    ControllerAction wrappedAction = new ControllerAction(10, controllerAction);
                    toolbarPage.setListener(new ToolbarListenerAdapter(wrappedAction));
                    // Results from the dispatcher and from the router each get a listener bound to
                    // this controller.
                    resultDispatcher2.register(new ControllerCallback(1, appController));
                    resultRouter.setResultListener(new PositionResultListener(position, appController));
                    // Loading starts only after the page, toolbar and result listeners are
                    // attached.
                    viewModel.dispatch(new LoadUrlCommand(url));
                    // The controller is stored only at the end. If a step above throws, the field
                    // stays null, and the next get() rebuilds the controller while reusing
                    // whatever the delegate already cached.
                    publicationActivityDelegate.controller = appController;
                }
                return appController;
            }
            default: {
                PublicationActivityDelegate publicationActivityDelegate2 = owner;
                ResultRouter resultRouter = publicationActivityDelegate2.resultRouter;
                // The navigator and lifecycle are reused or fetched and cached as in kind 0. The
                // router is stored so that kind 0 later finds it.
                if (resultRouter == null) {
                    Navigator navigator = publicationActivityDelegate2.navigator;
                    if (navigator == null) {
                        navigator = ScopeResources.navigator(publicationActivityDelegate2.scope());
                        publicationActivityDelegate2.navigator = navigator;
                    }
                    LifecycleRegistry lifecycle = publicationActivityDelegate2.lifecycle;
                    if (lifecycle == null) {
                        lifecycle = ActivityScopes.lifecycle(publicationActivityDelegate2.activity);
                        publicationActivityDelegate2.lifecycle = lifecycle;
                    }
                    resultRouter = new ResultRouter(navigator, lifecycle);
                    publicationActivityDelegate2.resultRouter = resultRouter;
                }
                return resultRouter;
            }
        }
    }
}
