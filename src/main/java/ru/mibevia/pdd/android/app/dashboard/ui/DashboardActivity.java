package ru.mibevia.pdd.android.app.dashboard.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.di2.AppComponent;
import app.di8.DashboardScreen;

import com.google.android.gms.internal.measurement.f3_2;
import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;

/**
 * Hosts the dashboard: builds the dashboard screen graph (app.di8.DashboardScreen) over this
 * activity, shows its root view and builds its component provider, which binds the blocks.
 */
public final class DashboardActivity extends ui.DashboardActivity {

    /** The dashboard screen this activity hosts, built in onCreate. */
    public DashboardScreen screen;

    public static Intent createIntent(Context context) {
        return new Intent(context, DashboardActivity.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The app graph App.onCreate sets (the same component the other screens read as appXScope).
        final AppComponent appComponent = io.sentry.config.ConfigValue.appXScope;
        final f3_2 measurement = appComponent.getTrackingComponent().getMeasurement();
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The paper category readers (dashboard, exam, themes) read the interactor's preferences as
        // AppPreferences over the default preferences.
        final category.CategoryInteractor categoryInteractor = new category.CategoryInteractor(new app.settings3.AppPreferences(prefs));
        final premium.PremiumState premiumState = new premium.PremiumState();
        final session.SessionStore sessionStore = new session.SessionStore() {
        };
        final AlrevioNotificationManager notificationManager = appComponent.getNotificationComponent().getNotificationManager();
        final tracking.AnalyticsTracker analytics = new tracking.AnalyticsTracker();
        final firebase.FirebaseTracker firebaseTracker = new firebase.FirebaseTracker();
        // The category selection the recommendations use, built over this host as the screen's
        // getCategorySelectionController builds its own.
        final toasts.ToastShower toastShower = modules.ActivityModule.toastShowerOf(this);
        final paywall.PaywallOpener paywallOpener = new paywall.PaywallOpener(modules.ActivityModule.intentLauncherOf(this),
                new dialogs.DialogFactory(this, toastShower, 27, false));
        final app.queue.CategorySelectionController categorySelection = new app.queue.CategorySelectionController(
                paywallOpener, categoryInteractor, new selection.SelectionState(), analytics, firebaseTracker,
                modules.ActivityModule.routerOf(this));
        // recyclerSetup needs the screen's own recycler (getRecyclerView) and imageLoader an activity
        // router of the graph; the screen reads neither, so both slots stay empty.
        screen = new DashboardScreen(this, new syncdata.SyncRepository(), new dispatch.TaskDispatcher(),
                new exams.ExamRepository(), new exams.ExamHistory(), new users.UserRepository(),
                new syncdata.SyncScheduler(), new syncdata.SyncStateStore(), new async.AsyncTaskChain(),
                new notifications.NotificationScheduler(), sessionStore, categoryInteractor,
                firebaseTracker, new config.AppConfig(), categoryInteractor,
                analytics, new plan.StudyPlan(), new questions.QuestionsRepository(),
                new answers.AnswersRepository(), prefs, new dispatch.TaskDispatcher(), new dispatch.TaskDispatcher(),
                measurement, null, paywallOpener, new bag.AsyncBag(), notificationManager,
                new experiments.ExperimentsProvider(), new serialization.JsonFormat(),
                new remoteconfig.RemoteSettings(), new rateapp.RateAppController(), premiumState,
                new bulletins.BulletinsController(), new push.PushTokenProvider(), new premium.PremiumInteractor(),
                new bulletinsource.BulletinsSource(), categorySelection, new paywall.PaywallState(),
                new results.TestResultsRepository(), new region.RegionProvider(), sessionStore,
                new web.WebPageOpener(), null, new tasks.TaskSettings(),
                new errors.ErrorReporter(new errors.ErrorTracker()), premiumState, new flags.PreferenceFlag(), new flags.PreferenceFlag(),
                new themes.ThemeManager(), toastShower, new onboarding.OnboardingState(), measurement);
        setContentView(screen.getRootView());
        screen.getComponentProvider();
    }
}
