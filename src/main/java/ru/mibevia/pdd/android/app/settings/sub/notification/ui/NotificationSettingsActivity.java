/*
 * Builds the notification settings screen. The constructor resolves the profile component and
 * error tracker from ScopeRegistry and takes analytics dependencies, the push manager, the auth
 * holder and notification settings from the app-wide scope. onCreate binds the layout and toolbar,
 * wraps the daily notification time row with the push scheduler, a time-select dialog helper and
 * analytics, and groups the two switch views. After initializing the push manager it passes these,
 * with the lifecycle and the error tracker, to NotificationSettingsPresenter.
 */
package ru.mibevia.pdd.android.app.settings.sub.notification.ui;

import app.autoupdate.papers.AutoUpdateController;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.di2.AppComponent;

import app.pushsync.PushSyncScheduler;

import com.norlavia.android.alrevio.widget.form.DromTextInfoView;

import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;

import app.profile.ProfileComponent;

import app.dispatch2.Analytics;

import app.versions.LocalizedResources;

import j20.NotificationSettingsPresenter;
import j20.RouterWrapper;

import app.analytics6.ErrorTrackerFactory;

import app.holder.ComponentHolder;

import app.delegates2.ScopeRegistry;

import di.component.AppServiceLocator;

import px.PushManager;

import app.settings3.AppPreferences;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.DromKeyValueView;
import ru.mibevia.pdd.android.app.databinding.NotificationSettingsActivityBinding;

import app.base.BaseActivity;

public class NotificationSettingsActivity extends BaseActivity {

  public final ProfileComponent preferences;
  public final ErrorTrackerFactory logging;
  public final AppDependencies analyticsFactory;
  public final PushManager pushManager;
  public final AppServiceLocator notificationStore;
  public final app.notification3.AppComponent timeSettings;

  /**
   * Reads the app-wide scope several times, so it must be initialized before construction.
   */
  public NotificationSettingsActivity() {
    this.preferences = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);
    this.logging = (ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class);
    this.analyticsFactory = io.sentry.config.ConfigValue.appXScope.getAnalyticsDependencies();
    this.pushManager = io.sentry.config.ConfigValue.appXScope.getPushManager();
    AppComponent scope = io.sentry.config.ConfigValue.appXScope;
    this.notificationStore = scope.authHolder;
    this.timeSettings = scope.notificationSettings();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AnalyticsContainerDelegate analytics = analyticsFactory.getAnalyticsComponent();

    NotificationSettingsActivityBinding binding
        = DataBindingUtil.setContentView(this, R.layout.notification_settings_activity);

    Toolbar toolbar = findViewById(R.id.toolbar);
    Analytics toolbarHelper = new Analytics(toolbar, 10, this);
    toolbarHelper.mode = 0;
    toolbarHelper.setUp();

    RouterWrapper routerWrapper = new RouterWrapper(getActivityRouter());

    // The profile component's push scheduler drives the daily time row.
    final AutoUpdateController autoUpdateController = preferences.pushScheduler;

    final DromKeyValueView dailyNotificationTimeView =
        binding.getRoot().findViewById(R.id.daily_notification_time);
    final LocalizedResources localization = new LocalizedResources(dailyNotificationTimeView);
    // Two different ComponentHolder types are used here: the inner one gets the result caller
    // registered as "time_select_dialog" and the back dispatcher, and the outer one wraps it with
    // the time row.
    final app.fragment.ComponentHolder view =
        new app.fragment.ComponentHolder(
            autoUpdateController,
            localization,
            new ComponentHolder(this, getResultCaller("time_select_dialog"), getBackDispatcher()),
            analytics);

    final DromTextInfoView returnUserDailyView =
        binding.getRoot().findViewById(R.id.return_user_daily);
    final DromTextInfoView notifyNewAppsView =
        binding.getRoot().findViewById(R.id.notify_new_apps);
    // Groups the return-user and new-apps switch views into one object for the presenter.
    final io.sentry.internal.debugmeta.c_2 notificationSwitches =
        new io.sentry.internal.debugmeta.c_2(returnUserDailyView, 28, notifyNewAppsView);
    final AppPreferences sharedPrefsManager = notificationStore.getSharedPrefsManager();
    final PushSyncScheduler pushSyncScheduler = timeSettings.getNotificationHub().getPushSyncScheduler();
    // The push manager is initialized before the presenter is created.
    pushManager.initialize();
    // The presenter is not kept in a field; it receives the lifecycle and this activity.
    new NotificationSettingsPresenter(
        view,
        notificationSwitches,
        routerWrapper,
        sharedPrefsManager,
        pushSyncScheduler,
        d,
        this,
        logging.composite,
        new LocalizedResources(this));
  }
}
