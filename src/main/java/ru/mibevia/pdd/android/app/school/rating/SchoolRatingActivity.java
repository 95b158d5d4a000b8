/*
 * Opens a school rating or reviews web page in an embedded WebView. The constructor resolves the
 * error tracker, app components and network config from ScopeRegistry and takes the app-wide
 * scope, failing fast when any of them is null. onCreate reads the city_id and school_id extras
 * and chooses a URL from them. It logs the attempt, inflates the web view, configures it through
 * WebViewFactory with user agent, settings, theme and background customizers, connects navigation,
 * toolbar widgets and the account binding, and loads the request last.
 */
package ru.mibevia.pdd.android.app.school.rating;

import a0.HashUtils;

import a4.AsyncTaskChain;
import app.webtools.WebViewInflater;

import app.alert.WebAlert;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.callback.BindingCallback;
import b20.RouterListener;

import app.ui.binding.WebSettingsConfigurator;

import app.di2.AppComponent;

import com.google.android.gms.internal.measurement.f3_2;

import app.ui.theme.AppComponents;

import app.webview.WebNavigationController;
import app.webview.WebUrlRequest;
import app.webview.WebViewFactory;

import binding.ResultBinding;

import f6.AnalyticsTracker;

import text.Strings;

import app.dispatch2.Analytics;

import app.versions.LocalizedResources;

import theming.BackgroundCustomizer;
import theming.ThemeSettingsCustomizer;

import account.AccountHolder;

import app.web.UserAgentSuffix;

import app.images.MultiRoleAdapter;

import app.sync.LearningToolbarWidget;

import app.support.ServiceHolder;

import kk.BuildResult;

import app.analytics6.CompositeErrorTracker;
import app.analytics6.ErrorTrackerFactory;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import ru.mibevia.pdd.android.app.R;

import dialog.DialogState;

import app.network4.NetworkConfig;

import cookies.CookieStore;

import xq.Intrinsics;

import app.base.BaseActivity;

import webview.UserAgents;

public final class SchoolRatingActivity extends BaseActivity {

  public static final int STABILITY = 0;

  public final String redirectHost = "redirct.portal.example";
  public final ErrorTrackerFactory logging;
  public final AppComponents appConfig;
  public final NetworkConfig ratingRepository;
  public final AppComponent appScope;

  /**
   * Dependencies are resolved while the activity is constructed, so they are ready before
   * onCreate; each null check throws instead of storing a null field.
   */
  public SchoolRatingActivity() {
    Component errorTrackerComponent = ScopeRegistry.resolve(ErrorTrackerFactory.class);
    Intrinsics.checkNotNullExpressionValue(errorTrackerComponent, "get(...)");
    logging = (ErrorTrackerFactory) errorTrackerComponent;
    Component appComponentsComponent = ScopeRegistry.resolve(AppComponents.class);
    Intrinsics.checkNotNullExpressionValue(appComponentsComponent, "get(...)");
    appConfig = (AppComponents) appComponentsComponent;
    Component networkConfigComponent = ScopeRegistry.resolve(NetworkConfig.class);
    Intrinsics.checkNotNullExpressionValue(networkConfigComponent, "get(...)");
    ratingRepository = (NetworkConfig) networkConfigComponent;
    // The app-wide scope must already be initialized before this activity is created; otherwise an
    // uninitialized-property exception is thrown.
    AppComponent scope = io.sentry.config.ConfigValue.appXScope;
    if (scope == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appXScope");
      throw null;
    }
    appScope = scope;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // -1 marks an absent extra, both when the intent or its extras are null and when the key is
    // missing.
    int cityId = -1;
    if (getIntent() != null) {
      Bundle extras = getIntent().getExtras();
      if (extras != null) {
        cityId = extras.getInt("city_id", -1);
      }
    }
    int schoolId = -1;
    if (getIntent() != null) {
      Bundle extras = getIntent().getExtras();
      if (extras != null) {
        schoolId = extras.getInt("school_id", -1);
      }
    }

    // finish() does not end this method: execution continues and, with both ids at -1, the final
    // else branch below loads the general city list.
    if (cityId == -1 && schoolId == -1) {
      logging.composite.logError(new Exception("cityId && schoolId is null"));
      finish();
    }

    setContentView(R.layout.schools_rating_activity);

    WebUrlRequest rating = null;
    // A city id takes precedence when both are given. Example: city_id 5 and school_id 9 open the
    // city page for 5 and later set the schools_rating title.
    if (cityId != -1) {
      rating = new WebUrlRequest(Strings.concat(cityId, "https://www.portal.example/pdd/avtoshkola/city/"));
    } else if (schoolId != -1) {
      // Only a school id: the school page is opened at its reviews section.
      rating = new WebUrlRequest(HashUtils.concat(schoolId, "https://www.portal.example/pdd/avtoshkola/", "/#reviews"));
    } else {
      rating = new WebUrlRequest("https://www.portal.example/pdd/avtoshkola/city");
    }

    CompositeErrorTracker composite = logging.composite;
    String requestUrl = rating.url;
    composite.logMessage("Попытка открыть Рейтинг автошкол с url=" + requestUrl);

    app.webui.DialogState cache;
    // If inflation throws, the URL and exception go to a handler built from this activity and the
    // error tracker, and onCreate returns without adding any content or loading the page.
    try {
      cache = new WebViewInflater(true).inflate(this);
    } catch (Exception e) {
      CompositeErrorTracker composite1 = logging.composite;
      new io.sentry.internal.debugmeta.c_2(this, composite1).Q(requestUrl, e);
      return;
    }

    ((FrameLayout) findViewById(R.id.content_view)).addView((ViewGroup) cache.root);
    WebView webView = (WebView) cache.webView;

    CookieStore apiClient = appConfig.apiClient;
    // The factory receives the web view, the lifecycle, the shared cookie store and a result
    // caller registered under "web_school_rating".
    WebViewFactory webViewFactory = new WebViewFactory(webView, d, apiClient, getResultCaller("web_school_rating"));
    webViewFactory.useDefaultLogger();

    String userAgent = UserAgents.value;
    webViewFactory.addSettingsCustomizer(new UserAgentSuffix(userAgent));
    webViewFactory.addSettingsCustomizer(new WebSettingsConfigurator(1));
    f3_2 installerInfo = appConfig.installerInfo;
    Resources resources = getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
    webViewFactory.addSettingsCustomizer(new ThemeSettingsCustomizer(installerInfo, resources));
    webViewFactory.addBackgroundCustomizer(new BackgroundCustomizer());

    // The built holder's navigator is used twice below: by ServiceHolder for loading and for the
    // router interceptor.
    BuildResult holder = webViewFactory.build();

    // The current widget becomes the cancel button and the other widget the commit button passed
    // to WebAlert.
    LearningToolbarWidget cancelButton = ratingRepository.currentToolbarWidget;
    LearningToolbarWidget commitButton = ratingRepository.toolbarWidget;
    AccountHolder eventHandler = appScope.accountHolder;
    // The lifecycle object must be non-null before it is bound to the account holder.
    Intrinsics.checkNotNullExpressionValue(d, "<get-lifecycle>(...)");
    AsyncTaskChain binding = ResultBinding.bind(eventHandler, d);

    WebAlert controller = new WebAlert(commitButton, cancelButton, apiClient, binding);

    ServiceHolder fragmentManager = new ServiceHolder((WebNavigationController) holder.navigator, controller, new BindingCallback(0, cache));

    AnalyticsTracker analyticsTracker = getAnalyticsTracker();

    new MultiRoleAdapter(cache, fragmentManager, analyticsTracker);

    Toolbar toolbar = findViewById(R.id.toolbar);
    Analytics toolbarHelper = new Analytics(toolbar, 10, this);
    toolbarHelper.mode = 0;
    toolbarHelper.setUp();

    // Title is schools_rating only when a city id was given; school pages and the fallback list
    // use the reviews title.
    setTitle(cityId != -1 ? R.string.schools_rating : R.string.schools_review_web_title);

    // The router listener is inserted first among the navigator's interceptors.
    LocalizedResources localizedResources = new LocalizedResources(getActivityRouter());

    ((WebNavigationController) holder.navigator).addInterceptorFirst(
        new RouterListener(this, localizedResources));

    // Loading comes last, after the navigator, interceptor and toolbar are all set up.
    fragmentManager.load(rating);
  }
}
