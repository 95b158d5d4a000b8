/*
 * Sets up the distance-learning hub screen. The constructor takes three components from
 * ScopeRegistry and three from the static appXScope, which must be set before the activity is
 * built or construction throws. onCreate inflates the layout and configures the toolbar. It then
 * builds helper objects from the activity's router, request factory, dialog registry, window
 * helper, preferences, analytics and saved-state registry, looks up five hub views and hands
 * everything to one CookieStore. The activity keeps no field for anything made in onCreate; there
 * its six final fields are only read.
 */
package ru.mibevia.pdd.android.app.distance.learning.hub.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;
import androidx.lifecycle.LifecycleRegistry;

import app.di2.AppComponent;

import app.pushsync.ComponentProvider;

import app.ui.theme.AppComponents;

import app.profile.ProfileComponent;

import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;

import app.sync3.PurchaseHolder;

import app.fragment.ComponentHolder;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;


import runtime.Intrinsics;

import app.base.BaseActivity;

import app.di.DependencyContainer;

import app.di3.AppDependencies;
import app.di3.AnalyticsContainerDelegate;

import app.autoupdate.papers.MultiTask;

import app.links.ValueSupplier;

import app.main.MixedTaskHandler;

import app.queue.ConnectivityChecker;

import quiz.QuizState;

import savedstate2.RootSavedStateRegistry;

import f6.BackDispatcher;

import calribex.presenter.WindowHelper;

import useranalytics.UserAnalytics;

import cookies.CookieStore;

import remoteconfig.RemoteConfigComponent;

import category.CategoryInteractor;

import routing.ActivityRouter;


import app.tasks.AppServices;

import ru.mibevia.pdd.android.app.R;

public final class LearningHubActivity extends BaseActivity {
  /**
   * The six fields below are final and assigned once in the constructor; onCreate only reads them.
   */
  public final AppComponents hubViewModel;
  public final DependencyContainer settingsStore;
  public final ProfileComponent hubDependencies;
  public final RemoteConfigComponent gatewayProvider;
  public final AppDependencies appServices;
  public final ComponentProvider navigationHost;

  /**
   * Resolves AppComponents, DependencyContainer and ProfileComponent by class from ScopeRegistry,
   * null-checks each result and casts it to the requested type, so a registry entry of another
   * type fails the cast here.
   */
  public LearningHubActivity() {
    Component vmExtension = ScopeRegistry.resolve(AppComponents.class);
    Intrinsics.checkNotNullExpressionValue(vmExtension, "get(...)");
    this.hubViewModel = (AppComponents) vmExtension;
    Component component = ScopeRegistry.resolve(DependencyContainer.class);
    Intrinsics.checkNotNullExpressionValue(component, "get(...)");
    this.settingsStore = (DependencyContainer) component;

    Component component2 = ScopeRegistry.resolve(ProfileComponent.class);
    Intrinsics.checkNotNullExpressionValue(component2, "get(...)");
    this.hubDependencies = (ProfileComponent) component2;

    // appXScope is read afresh before each of the three uses; a null value ends in an exception,
    // since throw null always throws, so no field is assigned from a missing scope.
    AppComponent param = io.sentry.config.ConfigValue.appXScope;
    if (param == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appXScope");
      throw null;
    }
    this.gatewayProvider = param.getRemoteConfigComponent();

    AppComponent param2 = io.sentry.config.ConfigValue.appXScope;
    if (param2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appXScope");
      throw null;
    }
    this.appServices = param2.getAnalyticsDependencies();

    AppComponent param3 = io.sentry.config.ConfigValue.appXScope;
    if (param3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appXScope");
      throw null;
    }
    this.navigationHost = param3.getScopeProvider();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first, as Android requires, and setContentView follows before any
    // findViewById, which finds nothing until the layout is inflated.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.distance_learning_hub_activity);
    View toolbarView = findViewById(R.id.toolbar);
    // Each lookup is null-checked and then cast, so a layout lacking one of these ids, or holding
    // a different view type there, fails in onCreate.
    Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(...)");
    final Toolbar toolbar = (Toolbar) toolbarView;
    final Analytics toolbarUtils = new Analytics(toolbar, 10, this);
    // mode is assigned before setUp() is called on the toolbar helper; the favorite result screens
    // set 1 instead and wrap the helper in a ToolbarHolder.
    toolbarUtils.mode = 0;
    toolbarUtils.setUp();

    ActivityRouter activityRouter = activityRouter();
    Intrinsics.checkNotNullExpressionValue(activityRouter, "activityRouter(...)");

    e0_2 countingActivityRequestFactory = countingActivityRequestFactory();
    Intrinsics.checkNotNullExpressionValue(countingActivityRequestFactory, "countingActivityRequestFactory(...)");

    // The answer binder: the two-action-slot holder (binding.ResultBinderUtil in the minified
    // names = holder.NavigationHolder, as ExternalChatActivity shows).
    holder.NavigationHolder userAnswer = new holder.NavigationHolder();
    // PurchaseHolder receives the activity router, the request factory, the bufferPool of the
    // settings container and the answer binder made just above.
    PurchaseHolder imageLoader = new PurchaseHolder(activityRouter, countingActivityRequestFactory, settingsStore.bufferPool, userAnswer);

    BackDispatcher dialogRegistry = dialogRegistry();
    Intrinsics.checkNotNullExpressionValue(dialogRegistry, "dialogRegistry(...)");

    WindowHelper windowConfig = obtainWindowHelper();
    Intrinsics.checkNotNullExpressionValue(windowConfig, "windowConfig(...)");

    // SwitchHolder pairs the dialog registry with a MixedTaskHandler built around this activity
    // and its window helper.
    SwitchHolder switchHolder = new SwitchHolder(dialogRegistry, new MixedTaskHandler(this, windowConfig, 27, false));
    final ProfileComponent profileComponent = hubDependencies;
    CategoryInteractor preferences = profileComponent.prefsManager;
    // A new QuizState is created on every onCreate, so no session object from an earlier instance
    // is reused here.
    QuizState session = new QuizState();

    AppDependencies settingsComponent = appServices;
    AnalyticsContainerDelegate analyticsComponent = settingsComponent.getAnalyticsComponent();
    // settingsComponent is the same object as appServices; getAnalyticsComponent is called again
    // further down for the CookieStore, so each consumer gets whatever that getter returns at its
    // call.
    UserAnalytics userAnalytics = settingsComponent.getUserAnalytics();

    RootSavedStateRegistry stateRegistry = stateRegistry();
    Intrinsics.checkNotNullExpressionValue(stateRegistry, "stateRegistry(...)");

    // ConnectivityChecker takes the switch holder, preferences, quiz state, both analytics objects
    // and the saved-state registry.
    ConnectivityChecker connectivityChecker = new ConnectivityChecker(
        switchHolder,
        preferences,
        session,
        analyticsComponent,
        userAnalytics,
        stateRegistry
    );

    View openDistanceLearningView = findViewById(R.id.hub_open_distance_learning);
    Intrinsics.checkNotNullExpressionValue(openDistanceLearningView, "findViewById(...)");
    Button openDistanceLearningButton = (Button) openDistanceLearningView;

    View videocourseTitleView = findViewById(R.id.hub_videocourse_title);
    Intrinsics.checkNotNullExpressionValue(videocourseTitleView, "findViewById(...)");
    TextView videocourseTitle = (TextView) videocourseTitleView;

    View videocourseDescriptionView = findViewById(R.id.hub_videocourse_description);
    Intrinsics.checkNotNullExpressionValue(videocourseDescriptionView, "findViewById(...)");
    TextView videocourseDescription = (TextView) videocourseDescriptionView;

    View schoolsTitleView = findViewById(R.id.hub_schools_title);
    Intrinsics.checkNotNullExpressionValue(schoolsTitleView, "findViewById(...)");
    TextView schoolsTitle = (TextView) schoolsTitleView;

    View openSchoolsRatingView = findViewById(R.id.hub_open_schools_rating);
    Intrinsics.checkNotNullExpressionValue(openSchoolsRatingView, "findViewById(...)");
    Button openSchoolsRatingButton = (Button) openSchoolsRatingView;

    // The five hub views are bundled in this fixed order (button, two texts, text, button);
    // CookieStore gets them only through this holder.
    final app.holder.ComponentHolder recyclerViews = new app.holder.ComponentHolder(
        openDistanceLearningButton,
        videocourseTitle,
        videocourseDescription,
        schoolsTitle,
        openSchoolsRatingButton
    );

    AppServices errors = hubViewModel.errorReporter;
    LifecycleRegistry lifecycle = d;
    SwitchHolder profileManager = profileComponent.profileManager;
    // ComponentHolder gets the error reporter, the activity's lifecycle registry and the profile
    // component's SwitchHolder, not the one built above.
    final ComponentHolder compositionDelegate = new ComponentHolder(errors, lifecycle, profileManager);

    final Analytics profileCache = profileComponent.profileCache;
    AnalyticsContainerDelegate analytics = settingsComponent.getAnalyticsComponent();

    // apiClient comes from navigationHost, the scope provider taken from appXScope in the
    // constructor.
    app.holder.ComponentHolder apiClient = navigationHost.getApiClient();
    final MultiTask routerDelegate = new MultiTask(27, this);
    final ValueSupplier activityNavigationHandler = new ValueSupplier(11);

    // The hub wires its views and handlers together in the constructor
    new CookieStore(
        recyclerViews, imageLoader, connectivityChecker, compositionDelegate,
        apiClient, profileCache, analytics, routerDelegate, activityNavigationHandler
    );
  }

  public static final int defaultValue = 0;
}
