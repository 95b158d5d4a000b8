/*
 * Screen that shows one lesson's video page in a WebView placed inside the shared learning layout.
 * onCreate reads the lesson number from the intent and inflates the web binding into the content
 * frame. It then builds the web view through WebViewFactory, using the container's cookie store, a
 * named result registry, the activity lifecycle and three settings customizers. The built
 * controller is wrapped with a WebAlert sign-in check inside a ServiceHolder loader.
 * BackNavigationHandler is connected to the back button. The lesson URL is loaded as the last
 * step.
 */
package ru.mibevia.pdd.distance.learning.lesson.ui.web;

import actions.BindingAction;

import app.images.MultiRoleAdapter;

import app.dispatch2.Analytics;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import backnav.BackNavigationHandler;

import app.base.BaseActivity;

import binding.ResultBinding;

import com.google.android.gms.internal.measurement.f3_2;

import cookies.CookieStore;

import events.EventReporter;

import app.paper.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

import app.di.DependencyContainer;

import kk.BuildResult;

import savedstate2.SavedStateRegistryImpl;

import ru.mibevia.pdd.android.app.R;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import app.shared.SlotHolder;

import webscreen.DialogState;

import a4.AsyncTaskChain;
import support.DialogStateFactory;

import theming.ThemedSettingsCustomizer;

import app.sync.LearningToolbarWidget;

import f6.AnalyticsTracker;

import app.alert.WebAlert;

import app.web.UserAgentSuffix;

import util.HashUtils;

import app.ui.binding.WebSettingsConfigurator;

import webview.WebController;
import app.webview.WebUrlRequest;
import app.webview.WebViewFactory;

public final class LessonVideoActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Resolved once per activity instance. Its fields supply the cookie store, user agent suffix,
     * theme source, async bag and the toolbar, tracker and cookie triple used in onCreate.
     */
    public final DependencyContainer viewModel;

    public LessonVideoActivity() {
        // Done in the constructor so the container is ready before onCreate runs. The null check
        // throws at once if resolution yields nothing.
        Component component = ScopeRegistry.resolve(DependencyContainer.class);
        Intrinsics.checkNotNullExpressionValue(component, "get(...)");
        this.viewModel = (DependencyContainer) component;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learning_activity);
        Intent intent = getIntent();
        // A missing intent or a missing extra both fall back to lesson 1. An intent carrying 7
        // loads the page for lesson 7.
        int intExtra = intent != null ? intent.getIntExtra("lesson_number_extra_key", 1) : 1;
        // The binding's root view is added into the layout's content frame, which is where the web
        // view below becomes visible.
        DialogState activityViewBinding = new DialogStateFactory(true).create(this);
        ((FrameLayout) findViewById(R.id.content)).addView((ViewGroup) activityViewBinding.root);
        WebView webView = (WebView) activityViewBinding.webView;
        DependencyContainer viewModel = this.viewModel;
        CookieStore alrevioCookieManager = viewModel.alrevioCookieManager;
        // The result registry is looked up by the fixed key lesson_video_registry and handed to
        // the factory with the lifecycle.
        SavedStateRegistryImpl resultCaller = getResultCaller("lesson_video_registry");
        // The activity's lifecycle registry. Both the web view factory and the async task chain
        // below are tied to it.
        LifecycleRegistry lifecycle = this.d;
        WebViewFactory webViewFactory = new WebViewFactory(webView, lifecycle, alrevioCookieManager, resultCaller);
        // The host, logger and settings customizers are all configured on the factory before
        // build() is called.
        webViewFactory.host = new ActivityHost(2, this);
        webViewFactory.useDefaultLogger();
        String userAgentSuffix = viewModel.userAgentSuffix;
        // The user agent suffix comes from the container, followed by WebSettingsConfigurator(1)
        // and a customizer driven by the theme source and current resources.
        webViewFactory.addSettingsCustomizer(new UserAgentSuffix(userAgentSuffix));
        webViewFactory.addSettingsCustomizer(new WebSettingsConfigurator(1));
        f3_2 themeRepository = viewModel.themeRepository;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        webViewFactory.addSettingsCustomizer(new ThemedSettingsCustomizer(themeRepository, resources));
        // Only the navigator of the build result is used afterwards, cast to WebController.
        BuildResult purchaseHolder = webViewFactory.build();
        SlotHolder slotHolder = viewModel.asyncBag;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // Binds the container's async bag to this lifecycle, giving the sign-in check a task chain
        // scoped to the activity.
        AsyncTaskChain asyncTaskChain = ResultBinding.bind(slotHolder, lifecycle);
        Analytics analytics = viewModel.localeProvider;
        // The container's localeProvider is read as a triple. Its first, second and third slots
        // are cast to the toolbar widget, auth tracker and cookie store that WebAlert needs.
        LearningToolbarWidget learningToolbarWidget = (LearningToolbarWidget) analytics.first;
        tracking.AuthTracker eventReporter = (tracking.AuthTracker) analytics.second;
        CookieStore cookieStore = (CookieStore) analytics.third;
        WebAlert trainingScreenController = new WebAlert(learningToolbarWidget, eventReporter, cookieStore, asyncTaskChain);
        WebController webController = (WebController) purchaseHolder.navigator;
        BindingAction bindingAction = new BindingAction(2, activityViewBinding);
        // The web loader with the sign-in check (ServiceHolder kind 3, as WebActivity builds it); a
        // dismissed sign-in dialog hides the loading indicator.
        app.support.ServiceHolder multiRoleAdapter = new app.support.ServiceHolder((app.webview.WebNavigationController) webController, trainingScreenController, value -> bindingAction.invoke());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Same toolbar setup as LearningActivity: mode is set to 0 before setUp() is called.
        Analytics analytics2 = new Analytics(toolbar, 10, this);
        analytics2.mode = 0;
        analytics2.setUp();
        // The back controller from the base activity. The handler below connects the binding and
        // the web loader to it.
        AnalyticsTracker backButtonController = getBackButtonController();
        // hooks the web view into the activity's back navigation
        new BackNavigationHandler(activityViewBinding, multiRoleAdapter, backButtonController);
        // The lesson number sits between the fixed prefix and the video suffix, so lesson 3 yields
        // a path ending in lesson_3/video.
        String url = HashUtils.concat(intExtra, "https://lessons.example/pdd/onlineschool/lesson_", "/video");
        // Loading is issued last, once the toolbar and back handling are in place.
        multiRoleAdapter.load(new WebUrlRequest(url));
    }
}
