/*
 * Builds and runs the settings screen. The constructor pulls shared components from the scope
 * registry and the global app scope, and wires the result launchers for profile deletion and
 * login. onCreate inflates the layout, sets up the toolbar, banner, theme choice and
 * recommendation feed, gathers the settings rows and builds one SettingsPresenter from them. The
 * presenter is kept in the presenter registry, and from then on every lifecycle callback forwards
 * to each registered presenter: start, resume, pause and stop, plus listener removal on destroy.
 * Dialogs held in the two dialog fields are dismissed when the activity is destroyed.
 */
package ru.mibevia.pdd.android.app.settings.ui;

import themes.ThemeSelector;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;
import androidx.lifecycle.LifecycleRegistry;

import app.di2.ActionRunner;
import app.di2.AppComponent;
import app.di2.ResultTracker;
import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;
import app.di4.ServiceLocator;
import app.di5.AppModule;
import app.di7.ComponentHolder;
import app.delegates.TaggedDelegate;
import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;
import exam.ExamRouter;
import app.migration3.ProfileCache;
import app.profile.ProfileComponent;
import app.provider.ContextHolder;
import app.result.ui.PaperResultPresenter;
import app.screens.TaskDispatcher;
import app.settings.SettingsPresenter;
import app.shared.SlotHolder;
import app.sync.DelegatingAdapter;
import app.sync.LearningToolbarWidget;
import app.sync.DrivingCategoryViews;
import app.sync.RadioSelectionListener;
import app.sync.SharedTaskHolder;
import app.tracking.PddArticleUrlBuilder;
import app.ui.binding.AnalyticsLogger;
import app.ui.binding.PreferencesHolder;
import app.ui.theme.AppComponents;
import app.base.BaseActivity;
import search.SearchSource;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.material.materialswitch.MaterialSwitch;

import images.ImageLoader;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import config.AppRemoteConfig;

import errors.ErrorTracker;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.core.ui.theme.Theme;

import xq.j;

import consent.ConsentRepository;
import routing.ActivityRouter;
import remoteconfig.RemoteConfigComponent;
import remoteconfig.RemoteConfigHolder;
import remoteconfig.ToggleProvider;
import account.AccountStore;
import app.quiz2.NetworkStatus;
import f6.BackDispatcher;
import f6.AnalyticsTracker;
import lottie.cache.ContextHelper;
import cookies.CookieStore;
import savedstate2.SavedStateRegistryImpl;
import category.CategoryInteractor;
import answers.AnswerShuffleStorage;
import analytics.event.ScreenEvent;
import app.di13.ServiceContainer;

/**
 * Every final field is filled in the constructor, before any lifecycle callback runs, so onCreate
 * and the callbacks use them without null checks.
 */
public final class SettingsActivity extends BaseActivity {
    public static final int initialState;
    /**
     * Stays null until the end of onCreate, which assigns the presenter it builds.
     */
    public SettingsPresenter settingsPresenter;
    /**
     * Not assigned in this class; onDestroy dismisses it when it is non-null.
     */
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Holds the activity router with its error tracker and request factory, plus the deletion
     * launcher, the login launcher and the callback the deletion launcher runs; onCreate sets that
     * callback and hands the holder to the presenter.
     */
    public final SlotHolder activityRouter;
    public final AppComponents settingsViewModel;
    public final ConsentRepository consentRepository;
    public final ProfileComponent screenDependencies;
    public final ServiceContainer profileRepository;
    public final AppDependencies appServices;
    /**
     * Device component whose navigator onCreate uses to register this activity as the "settings"
     * screen.
     */
    public final ComponentHolder resultLauncher;
    /**
     * Shared by the theme selector, the recommendation feed, the presenter and the screen event
     * sent on each resume.
     */
    public final AnalyticsContainerDelegate analytics;
    public final PddArticleUrlBuilder featureFlag;
    /**
     * Presenter registry: this class loops over the list in b in every lifecycle callback and
     * reads a to learn whether setup has already run.
     */
    public final l3_2 presenterHolder;
    public Dialog dialog;

    static {
        initialState = 0;
    }

    /**
     * Resolves four components by class from the scope registry and casts each one, so the
     * registry must return an instance of the requested class. The global app scope is then read
     * three times, and a null scope on any read ends construction with a throw.
     */
    public SettingsActivity() {
        Component settingsComponent = ScopeRegistry.resolve(AppComponents.class);
        j.d(settingsComponent, "get(...)");
        this.settingsViewModel = (AppComponents) settingsComponent;
        Component consentComponent = ScopeRegistry.resolve(ConsentRepository.class);
        j.d(consentComponent, "get(...)");
        this.consentRepository = (ConsentRepository) consentComponent;
        Component profileComponent = ScopeRegistry.resolve(ProfileComponent.class);
        j.d(profileComponent, "get(...)");
        this.screenDependencies = (ProfileComponent) profileComponent;
        Component serviceComponent = ScopeRegistry.resolve(ServiceContainer.class);
        j.d(serviceComponent, "get(...)");
        this.profileRepository = (ServiceContainer) serviceComponent;
        AppComponent appScope = io.sentry.config.ConfigValue.appXScope;
        if (appScope == null) {
            j.m("appXScope");
            throw null;
        }
        RemoteConfigComponent remoteConfigComponent = appScope.getRemoteConfigComponent();
        AppComponent appScope2 = io.sentry.config.ConfigValue.appXScope;
        if (appScope2 == null) {
            j.m("appXScope");
            throw null;
        }
        this.appServices = appScope2.getAnalyticsDependencies();
        AppComponent appScope3 = io.sentry.config.ConfigValue.appXScope;
        if (appScope3 == null) {
            j.m("appXScope");
            throw null;
        }
        this.resultLauncher = appScope3.getDeviceComponent();
        // Taken from the analytics dependencies assigned just above, so it must follow that
        // assignment.
        this.analytics = this.appServices.getAnalyticsComponent();
        // Starts with an empty list and the flag false, so on the first onCreate the presenter is
        // set up only by the loop at the end.
        l3_2 holder = new l3_2();
        holder.b = new ArrayList<>();
        holder.a = false;
        this.presenterHolder = holder;
        ActivityRouter router = activityRouter();
        j.d(router, "activityRouter(...)");
        ErrorTracker errorTracker = new ErrorTracker();
        e0_2 requestFactory = countingActivityRequestFactory();
        j.d(requestFactory, "countingActivityRequestFactory(...)");
        this.activityRouter = new SlotHolder(router, errorTracker, requestFactory);
        // The router's launcher (the delete-profile screen, SettingsClickListener kind 3) is a
        // request of the counting request factory; an OK result runs the router's callback.
        launcher.RequestLauncher routerLauncher = new launcher.RequestLauncher(requestFactory.g());
        // The callback is read only when an OK result arrives, not now, so it may be set later;
        // onCreate sets it, and while it is null an OK result does nothing.
        routerLauncher.intentHandler = data -> {
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.activityRouter.callback;
            if (callback != null) {
                callback.invoke();
            }
        };
        this.activityRouter.launcher = routerLauncher;
        // The login (SettingsActionCallback 0) has a request of its own, so its result does not run the
        // deletion's clean-up; the session shows when settings start again (SettingsPresenter.start).
        this.activityRouter.authLauncher = new launcher.RequestLauncher(requestFactory.g());
        ToggleProvider toggleProvider = remoteConfigComponent.toggleProvider();
        // Wraps a reference to the toggle provider's provide method, which returns a boolean,
        // instead of a value read once here.
        this.featureFlag = new PddArticleUrlBuilder(new ActionRunner(0, toggleProvider, ToggleProvider.class, "provide", "provide()Z", 0, 0, 5));
    }

    /**
     * Order matters: the app scope is read before super.onCreate, the layout is set before any
     * findViewById, and the presenter joins the registry before the setup loop and the flag change
     * at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppComponent appScope = io.sentry.config.ConfigValue.appXScope;
        if (appScope == null) {
            j.m("appXScope");
            throw null;
        }
        // Its preferences store feeds the recommendation feed further down.
        ServiceLocator serviceLocator = appScope.getIntroStore();
        AppComponent appScope2 = io.sentry.config.ConfigValue.appXScope;
        if (appScope2 == null) {
            j.m("appXScope");
            throw null;
        }
        RemoteConfigComponent remoteConfigComponent = appScope2.getRemoteConfigComponent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        ResultTracker resultTracker = this.resultLauncher.getNavigator();
        LifecycleRegistry lifecycle = d;
        j.d(lifecycle, "<get-lifecycle>(...)");
        // Registers this activity with the navigator under the "settings" key, tied to the
        // activity lifecycle.
        resultTracker.createForActivity("settings", this, this, lifecycle);
        // Set here, after construction, so the constructor's launcher lambda finds it when a
        // deletion result comes back.
        this.activityRouter.callback = new TaskDispatcher(15, this);
        View view = findViewById(R.id.toolbar);
        j.d(view, "findViewById(...)");
        Toolbar toolbar = (Toolbar) view;
        // Toolbar helper: the mode is chosen before setUp runs, so setUp sees mode 0.
        Analytics analyticsToolbar = new Analytics(toolbar, 10, this);
        analyticsToolbar.mode = 0;
        analyticsToolbar.setUp();
        View bannerView = findViewById(R.id.drom_banner);
        DelegatingAdapter bannerAdapter = new DelegatingAdapter(bannerView);
        TextView votesView = (TextView) findViewById(R.id.votes);
        Button dromButton = (Button) findViewById(R.id.drom_button);
        RatingBar rating = (RatingBar) findViewById(R.id.drom_rating);
        TaggedDelegate localeHolder = this.settingsViewModel.localeHolder;
        // Binds the vote count, button and rating bar of the banner to the locale holder.
        ContextHolder contextHolder = new ContextHolder(votesView, dromButton, rating, localeHolder);
        View themeView = findViewById(R.id.theme_radio_group);
        j.d(themeView, "findViewById(...)");
        RadioGroup themeRadioGroup = (RadioGroup) themeView;
        PaperResultPresenter paperPresenter = new PaperResultPresenter();
        int sdkInt = Build.VERSION.SDK_INT;
        // The system option is the default; it stays checked when the stored theme is SYSTEM.
        int themeButtonId = R.id.system_theme_button;
        // The system theme option is only offered from Android 10 on
        if (sdkInt < 29) {
            RadioButton systemThemeButton = (RadioButton) themeRadioGroup.findViewById(R.id.system_theme_button);
            // 8 is View.GONE, so the hidden option also takes no space in the group.
            systemThemeButton.setVisibility(8);
        }
        AppComponents settingsComponents = this.settingsViewModel;
        f3_2 themeRepository = settingsComponents.installerInfo;
        SearchSource themeApplier = settingsComponents.cache;
        AnalyticsContainerDelegate themeAnalytics = this.analytics;
        j.e(themeRepository, "themeRepository");
        j.e(themeApplier, "themeApplier");
        j.e(themeAnalytics, "analytics");
        AppModule themeModule = new AppModule();
        // Maps the stored theme to a button, e.g. DARK checks the dark button, LIGHT the light
        // one, SYSTEM keeps the default, and any other value throws NoWhenBranchMatchedException.
        Theme theme = themeRepository.n();
        j.e(theme, "theme");
        switch (theme) {
            case LIGHT:
                themeButtonId = R.id.light_theme_button;
                break;
            case DARK:
                themeButtonId = R.id.dark_theme_button;
                break;
            case SYSTEM:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Checked before the listener is attached, so restoring the stored choice does not fire
        // the theme selector.
        themeRadioGroup.check(themeButtonId);
        ThemeSelector themeSelection = new ThemeSelector(this, themeRepository, themeApplier, themeAnalytics, themeModule);
        // From here on each user pick goes to the theme selector, which holds the repository,
        // applier, analytics and module.
        themeRadioGroup.setOnCheckedChangeListener(new RadioSelectionListener(themeSelection, paperPresenter));
        View recommendationsGroup = findViewById(R.id.preferred_recommendation_feed_card);
        j.d(recommendationsGroup, "findViewById(...)");
        View recommendationsView = findViewById(R.id.preferred_recommendation_feed);
        j.d(recommendationsView, "findViewById(...)");
        RadioGroup recommendationsRadioGroup = (RadioGroup) recommendationsView;
        LearningToolbarWidget learningWidget = new LearningToolbarWidget(recommendationsGroup, recommendationsRadioGroup);
        Analytics preferencesAnalytics = serviceLocator.getPreferencesStore();
        AnalyticsContainerDelegate feedAnalytics = this.analytics;
        // Lazily create the shared remote config holder
        if (remoteConfigComponent.remoteConfigHolder == null) {
            synchronized (remoteConfigComponent) {
                if (remoteConfigComponent.remoteConfigHolder == null) {
                    AppRemoteConfig remoteConfig = remoteConfigComponent.remoteConfig();
                    j.e(remoteConfig, "remoteConfig");
                    remoteConfigComponent.remoteConfigHolder = new RemoteConfigHolder(remoteConfig);
                }
            }
        }

        RemoteConfigHolder remoteConfigHolder = remoteConfigComponent.remoteConfigHolder;
        // No reference is kept; the feed card, preferences store, analytics and remote config
        // holder are only passed to its constructor.
        new SharedTaskHolder(learningWidget, preferencesAnalytics, feedAnalytics, remoteConfigHolder);
        View radioGroup = findViewById(R.id.radio_group);
        j.d(radioGroup, "findViewById(...)");
        View version = findViewById(R.id.settings_version_value);
        j.d(version, "findViewById(...)");
        View login = findViewById(R.id.login);
        j.d(login, "findViewById(...)");
        View openNotificationSettings = findViewById(R.id.open_notification_settings);
        j.d(openNotificationSettings, "findViewById(...)");
        View feedback = findViewById(R.id.feedback);
        j.d(feedback, "findViewById(...)");
        View userAgreement = findViewById(R.id.user_agreement);
        j.d(userAgreement, "findViewById(...)");
        View aboutContent = findViewById(R.id.about_content);
        j.d(aboutContent, "findViewById(...)");
        View userBlock = findViewById(R.id.user_block);
        j.d(userBlock, "findViewById(...)");
        View resetStats = findViewById(R.id.reset_stats);
        j.d(resetStats, "findViewById(...)");
        View logout = findViewById(R.id.logout);
        j.d(logout, "findViewById(...)");
        View deleteProfile = findViewById(R.id.delete_profile);
        j.d(deleteProfile, "findViewById(...)");
        View userInfo = findViewById(R.id.user_info);
        j.d(userInfo, "findViewById(...)");
        View userName = findViewById(R.id.user_name);
        j.d(userName, "findViewById(...)");
        View confirmBlock = findViewById(R.id.confirm_answers_block);
        j.d(confirmBlock, "findViewById(...)");
        View confirmAnswersSwitch = findViewById(R.id.confirm_answers_switch);
        j.d(confirmAnswersSwitch, "findViewById(...)");
        View shuffleBlock = findViewById(R.id.shuffle_answers_block);
        j.d(shuffleBlock, "findViewById(...)");
        View shuffleAnswersSwitch = findViewById(R.id.shuffle_answers_switch);
        j.d(shuffleAnswersSwitch, "findViewById(...)");
        View mistakesHintBlock = findViewById(R.id.mistakes_hint_block);
        j.d(mistakesHintBlock, "findViewById(...)");
        View mistakesHintSwitch = findViewById(R.id.mistakes_hint_switch);
        j.d(mistakesHintSwitch, "findViewById(...)");
        // Each view is cast to the type this holder takes, so changing a view's class in the
        // layout fails here with a ClassCastException.
        DrivingCategoryViews categoryViews = new DrivingCategoryViews((RadioGroup) radioGroup, (TextView) version, (TextView) login, (TextView) openNotificationSettings, (TextView) feedback, (TextView) userAgreement, (TextView) aboutContent, (LinearLayout) userBlock, (TextView) resetStats, (TextView) logout, (TextView) deleteProfile, (TextView) userInfo, (TextView) userName, confirmBlock, (MaterialSwitch) confirmAnswersSwitch, shuffleBlock, (MaterialSwitch) shuffleAnswersSwitch, mistakesHintBlock, (MaterialSwitch) mistakesHintSwitch);
        l3_2 presenters = this.presenterHolder;
        ProfileComponent profileComponent = this.screenDependencies;
        CategoryInteractor prefsManager = profileComponent.prefsManager;
        PreferencesHolder preferencesHolder = profileComponent.timeStore;
        AnswerShuffleStorage shuffleStorage = profileComponent.visitStore;
        ProfileCache profileCache = this.profileRepository.preferences;
        ContextHelper contextHelper = getContextHolder();
        AnalyticsContainerDelegate analytics = this.analytics;
        // Wraps the user analytics taken from the app services.
        AccountStore statusProvider = new AccountStore(this.appServices.getUserAnalytics());
        NetworkStatus quizState = new NetworkStatus(this);
        BackDispatcher dialogRegistry = dialogRegistry();
        j.d(dialogRegistry, "dialogRegistry(...)");
        LifecycleRegistry lifecycle2 = d;
        j.d(lifecycle2, "<get-lifecycle>(...)");
        CookieStore cookieStore = this.settingsViewModel.apiClient;
        SavedStateRegistryImpl agreementRegistry = getResultCaller("agreement_registry");
        f3_2 installerInfo = this.settingsViewModel.installerInfo;
        AnalyticsTracker analyticsTracker = getBackButtonController();
        ActivityRouter router = activityRouter();
        j.d(router, "activityRouter(...)");
        // Gives the cookie store the router, the lifecycle, the "agreement_registry" result
        // caller, the installer info and the back-button controller.
        CookieStore cookieBridge = new CookieStore(this, router, lifecycle2, cookieStore, agreementRegistry, installerInfo, analyticsTracker);

        SwitchHolder switchHolder = new SwitchHolder(dialogRegistry, cookieBridge);
        SharedPreferences prefs = this.settingsViewModel.defaultPreferences;
        PreferencesHolder prefsHolder = new PreferencesHolder(prefs, 0);
        AnalyticsContainerDelegate analytics3 = this.appServices.getAnalyticsComponent();
        AnalyticsLogger analyticsLogger = new AnalyticsLogger(analytics3, 0);
        // Switch handling joins the dialog registry and cookie bridge with the default shared
        // preferences and an analytics logger.
        Analytics analyticsMerged = new Analytics(switchHolder, prefsHolder, analyticsLogger, 6);

        SlotHolder slotHolder = this.activityRouter;
        Resources resources = getResources();
        ExamRouter examRouter = new ExamRouter(8, this);
        // Receives the router holder, whose callback was set earlier in onCreate, and every
        // dependency gathered above.
        SettingsPresenter presenter = new SettingsPresenter(this, categoryViews, contextHolder, bannerAdapter, prefsManager, preferencesHolder, shuffleStorage, profileCache, contextHelper, analytics, statusProvider, quizState, analyticsMerged, slotHolder, resources, examRouter);
        // False on a fresh activity, so the new presenter is set up by the loop below rather than
        // here.
        if (presenters.a) {
            presenter.setup();
        }

        ((ArrayList) presenters.b).add(presenter);
        this.settingsPresenter = presenter;
        l3_2 holder = this.presenterHolder;
        // Runs setup for every registered presenter, then sets the flag so later code can tell
        // setup has happened.
        for (SettingsPresenter registered : (ArrayList<SettingsPresenter>) holder.b) {
            registered.setup();
        }

        holder.a = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen view is tracked on each resume, before any presenter starts.
        ScreenEvent screenEvent = new ScreenEvent(R.string.ga_screen_settings, null, 126);
        this.analytics.track(screenEvent);
        // start runs here as well as in onStart, so a normal start followed by a resume calls it
        // twice in a row; every presenter starts before any of them resumes.
        ArrayList registered = (ArrayList) this.presenterHolder.b;
        for (SettingsPresenter presenter : (ArrayList<SettingsPresenter>) registered) {
            presenter.start();
        }

        for (SettingsPresenter presenter : (ArrayList<SettingsPresenter>) registered) {
            presenter.resume();
        }

    }

    @Override
    public final void onPause() {
        // Presenters pause before the framework's onPause runs.
        for (SettingsPresenter presenter : (ArrayList<SettingsPresenter>) this.presenterHolder.b) {
            presenter.pause();
        }

        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Forwards after super.onStart, so presenters start on an already started activity.
        for (SettingsPresenter presenter : (ArrayList<SettingsPresenter>) this.presenterHolder.b) {
            presenter.start();
        }

    }

    @Override
    public final void onStop() {
        // Presenters stop before the framework's onStop runs.
        for (SettingsPresenter presenter : (ArrayList<SettingsPresenter>) this.presenterHolder.b) {
            presenter.stop();
        }

        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // Removes each presenter's stats-clearing listener and its error listener from the score
        // store under keys 28 and 24, so the store no longer holds them once the screen is gone.
        for (SettingsPresenter presenter : (ArrayList<SettingsPresenter>) this.presenterHolder.b) {
            presenter.scoreStore.removeListener(28, presenter.clearStatsListener);
            presenter.scoreStore.removeListener(24, presenter.clearStatsErrorListener);
        }

        super.onDestroy();
        // Either dialog field may be null, so each is checked before it is dismissed.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        androidx.appcompat.app.AlertDialog alertDialog = this.alertDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
