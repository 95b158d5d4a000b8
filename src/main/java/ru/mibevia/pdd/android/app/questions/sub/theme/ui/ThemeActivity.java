/*
 * Runs a theme quiz screen. onCreate takes the theme ParcelItem and distance-learning flag from
 * the intent, builds the pager, toolbar, timer, analytics, session recording and result helpers,
 * and passes them to a ResultPresenter. Unlike the paper screen, answers and resets are forwarded
 * straight to that presenter, so the answer-handling logic lives there. A missing theme ends the
 * activity before any of this is built.
 */
package ru.mibevia.pdd.android.app.questions.sub.theme.ui;

import shuffle.ShufflingAnswerSelector;
import shufflestate.ShuffleState;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u_2;
import androidx.databinding.DataBindingUtil;

import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;
import answers.AnswerSelector;
import answers.AnswerShuffleStorage;
import answers.QuestionsCallback;
import app.di14.AppHolder;
import app.base.BaseActivity;
import category.CategoryInteractor;
import exam.DelegatingAction;
import app.ui.theme.AppComponents;
import app.di13.ServiceContainer;
import cookies.CookieStore;
import app.delegates.TaggedDelegate;
import app.delegates2.ScopeRegistry;
import app.di2.AppComponent;
import app.holder.ComponentHolder;
import app.sync.SharedTaskHolder;
import tracking.ErrorTracker;
import examstate.ExamScreenState;
import flags.LifecycleFlag;
import binding.ResultBinding;
import app.images.MultiRoleAdapter;
import app.support.ServiceHolder;
import app.versions.LocalizedResources;
import result.presenter.MistakesResultHelper;
import mistakes.MistakesRepository;
import f6.AnalyticsTracker;
import app.nps3.NpsComponent;
import app.nps.Counter;
import app.nps.NpsSurvey;
import app.survey.prefs.NpsResolvers;
import androidx.fragment.app.FragmentManager;
import paperquiz.AnimationCallback;
import parcel.ParcelItem;
import app.paidpromo.PaidPromoTracker;
import app.profile.ProfileComponent;
import di3.DependencyProvider;
import question.model.QuestionMode;
import quiz.QuizCallbacks;
import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistryImpl;
import app.paper.ResultShareController;
import app.training.screen.TrainingScreenController;
import app.screen.ScreenUtils;
import selection.SelectorProvider;
import app.core.AppServices;
import app.di.DependencyContainer;
import app.survey.SurveyVocComponent;
import recommend.RecommendRepository;
import pager.PagerHolder;
import app.tasks3.TaskRunner;
import app.exam.ResultNavigator;
import app.exam.ResultPresenter;
import tracking.SessionTracker;
import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;
import ru.mibevia.pdd.android.app.timer.ui.TimerController;
import app.images2.AppDatabase;
import ui.toolbar.ToolbarHolder;
import app.dispatch2.Analytics;
import dradezo.WebViewRef;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher;
import ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding;
import ru.mibevia.pdd.android.app.databinding.RefQuestionsActivityBinding;
import ru.mibevia.pdd.android.app.databinding.TimerViewBinding;

public class ThemeActivity extends BaseActivity implements QuizCallbacks, SelectorProvider, QuestionsCallback {
    /** The class's stability flag (its argument lazy, TaskDispatcher kind 0 / 14, reads it first); 0 = stable. */
    public static final int initFlag = 0;

    public static final int DEFAULT_INDEX = 0;
    /**
     * These are resolved at construction, before onCreate. The fields that call sentryOptions rely
     * on it being declared earlier, and it is.
     */
    public final AppComponents settings = (AppComponents) ScopeRegistry.resolve(AppComponents.class);
    public final AppComponent sentryOptions = io.sentry.config.ConfigValue.appXScope;
    public final ServiceContainer statistics = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
    public final ProfileComponent shuffleStorage = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);
    public final AppHolder appProvider = (AppHolder) ScopeRegistry.resolve(AppHolder.class);
    public final SurveyVocComponent rxProvider = sentryOptions.surveyVocComponent();
    public final DependencyContainer clock = (DependencyContainer) ScopeRegistry.resolve(DependencyContainer.class);
    public AnalyticsContainerDelegate analytics;
    public final AppDependencies analyticsFactory = sentryOptions.getAnalyticsDependencies();
    public final NpsComponent networkInfo = sentryOptions.getNpsComponent();
    public final NpsResolvers answerSource = sentryOptions.npsResolvers();
    /**
     * Set only once onCreate gets past the theme check; the callbacks below dereference it.
     */
    public ResultPresenter presenter;
    public TimerViewBinding timerBinding;
    public AnswerSelector answerOrder;

    /**
     * Puts the theme item and distance-learning flag that onCreate reads back, plus the start-time
     * extra from ScreenUtils.
     */
    public static Intent createIntent(Context context, ParcelItem parcelItem, boolean distanceLearning) {
        Intent intent = new Intent(context, ThemeActivity.class);
        intent.putExtra("current_theme", parcelItem);
        intent.putExtra("distance_learning", distanceLearning);
        ScreenUtils.putStartTimeExtra(intent);
        return intent;
    }

    /**
     * Forwards unchanged; all state updates and answer recording happen in the presenter.
     */
    @Override
    public final void onAnswer(int questionIndex, int answerIndex, boolean correct, boolean fromUser) {
        this.presenter.onAnswer(questionIndex, answerIndex, correct, fromUser);
    }

    @Override
    public final void onQuestionsReset() {
        this.presenter.onQuestionsReset();
    }

    /**
     * Unlike the other callbacks, the FAB state goes to the presenter's adapter rather than to a
     * presenter method.
     */
    @Override
    public final void setFabEnabled(boolean z) {
        this.presenter.adapter.setFabEnabled(z);
    }

    /**
     * Returns the shuffling or fixed-order selector from onCreate, or null if onCreate ended early
     * or has not run.
     */
    @Override
    public final AnswerSelector getSelector() {
        return this.answerOrder;
    }

    /**
     * The theme check comes before setContentView, so a missing theme builds nothing. After it,
     * analytics is fetched before the controllers that take it, and the presenter is constructed
     * last.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ParcelItem parcelItem = (ParcelItem) getIntent().getParcelableExtra("current_theme");
        // Defaults to false when the extra is absent.
        boolean booleanExtra = getIntent().getBooleanExtra("distance_learning", false);
        // Without a theme the screen shows an error toast and finishes. The early return leaves
        // presenter, timerBinding and answerOrder unset.
        if (parcelItem == null) {
            getToaster().show(R.string.theme_null_error_toast);
            finish();
            return;
        }
        // The theme index keys both the SessionTracker that records this session and the
        // MistakesResultHelper.
        int themeIndex = parcelItem.index;
        RefQuestionsActivityBinding binding = (RefQuestionsActivityBinding) DataBindingUtil.setContentView(this,
                R.layout.ref_questions_activity);
        binding.hint.hide();
        this.timerBinding = TimerViewBinding.inflate(getLayoutInflater());
        ProfileComponent profileComponent = this.shuffleStorage;
        AnswerShuffleStorage answerShuffleStorage = profileComponent.visitStore;
        SavedStateRegistryImpl resultCaller = getResultCaller("answers_adapter_registry");
        // With shuffling on, the selector is backed by the answers_adapter_registry saved-state
        // entry; otherwise a fixed AppServices selector is used.
        if (answerShuffleStorage.isShuffleEnabled()) {
            this.answerOrder = new ShufflingAnswerSelector(new ShuffleState(resultCaller));
        } else {
            this.answerOrder = new AppServices(8);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Analytics toolbarAnalytics = new Analytics(toolbar, 10, this);
        toolbarAnalytics.mode = 0;
        ToolbarHolder toolbarHolder = new ToolbarHolder(toolbarAnalytics);
        AppDatabase appDatabase = new AppDatabase(this.timerBinding.timerTextView, true);
        ViewPagerScrollSwitcher viewPager = binding.viewPager;
        FragmentManager pageManager = getSupportFragmentManager();
        QuestionsTabLayoutBinding tabsLayout = binding.tabsLayout;
        // The pager is fixed to THEME mode with swiping on and the final flag false, whereas the
        // paper screen derives these from its mode.
        AnimationCallback animationCallback = new AnimationCallback(14, this);
        SharedTaskHolder sharedTaskHolder = new SharedTaskHolder(QuestionMode.THEME, animationCallback);
        PagerHolder pagerAdapter = new app.questions.PagerHolder(viewPager, pageManager, tabsLayout, sharedTaskHolder, true, false);
        MultiRoleAdapter multiRoleAdapter = new MultiRoleAdapter(binding.hint);
        // Both confirmation holders share the back dispatcher but use separate saved-state
        // entries; each goes to the TimeAnalyticsController and to the presenter.
        ComponentHolder componentHolder = new ComponentHolder(this, getResultCaller("want_continue"), getBackDispatcher());
        ComponentHolder exitDialogHolder = new ComponentHolder(this, getResultCaller("wanna_exit_registry"), getBackDispatcher());
        u_2 nextButtonController = new u_2(binding.nextButtonContainer, getStateRegistry());
        AppDependencies analyticsFactory = this.analyticsFactory;
        // Assigned here, before TrainingScreenController and TimeAnalyticsController take it. The
        // presenter later gets its own call to getAnalyticsComponent from the same factory.
        this.analytics = analyticsFactory.getAnalyticsComponent();
        LifecycleFlag lifecycleFlag = new LifecycleFlag(true, d);
        AppComponents settings = this.settings;
        ServiceHolder serviceHolder = new ServiceHolder(settings.taskQueue, d);
        // Records this session through the task-queue ServiceHolder, keyed by the theme index.
        SessionTracker themeRecorder = new SessionTracker(serviceHolder, themeIndex);
        TrainingScreenController themeOnScreenAnalytics = new TrainingScreenController(
                Integer.valueOf(R.string.ga_screen_theme_on_time), this.analytics, QuestionMode.THEME);
        TimeAnalyticsController timeAnalyticsTracker = new TimeAnalyticsController(exitDialogHolder, componentHolder, this.analytics,
                getResultCaller("time_analytics"), d);
        ServiceHolder serviceHolder2 = new ServiceHolder(settings.errorReporter, d);
        App app = this.appProvider.app;
        // This CategoryInteractor wraps the App and is shared by the cookie store's
        // DelegatingAction and the presenter. profileCategories below is a different interactor,
        // taken from the profile component.
        CategoryInteractor categoryInteractor = new CategoryInteractor(new ServiceHolder(app));
        CookieStore cookieStore = this.rxProvider.launcherFactory().create(ResultBinding.bind(this.sentryOptions.accountHolder, d),
                new DelegatingAction(18, categoryInteractor), getStateRegistry());
        // The two navigators differ only in their fifth argument, false then true. Both carry the
        // theme item and the distance-learning flag.
        ResultNavigator resultNavigator = new ResultNavigator(getActivityRouter(), parcelItem, booleanExtra, new AppServices(13), false, 0);
        ResultNavigator resultNavigator2 = new ResultNavigator(getActivityRouter(), parcelItem, booleanExtra, new AppServices(13), true, 0);
        TimerController timerController = new TimerController(lifecycleFlag, appDatabase, new Handler(), d);
        ResultShareController resultShareController = new ResultShareController(pagerAdapter, multiRoleAdapter, themeOnScreenAnalytics);
        AnalyticsTracker analyticsTracker = getAnalyticsTracker();
        // The helper's kind 3 resolves this theme's session pages over the theme session repository.
        themes.ThemeRepository mistakesRepository = this.statistics.getThemeRepository();
        MistakesResultHelper mistakesResultHelper = new MistakesResultHelper(themeIndex, mistakesRepository, 3);
        CategoryInteractor profileCategories = profileComponent.categoryInteractor;
        RootSavedStateRegistry stateRegistry = getStateRegistry();
        ErrorTracker errorTracker = ((DependencyProvider) ScopeRegistry.resolve(DependencyProvider.class)).errorTracker;
        RecommendRepository surveyController = this.rxProvider.surveyController();
        AnalyticsContainerDelegate presenterAnalytics = analyticsFactory.getAnalyticsComponent();
        TaskRunner taskRunner = this.clock.sessionHolder;
        NpsResolvers npsResolvers = this.answerSource;
        // Taken from the themes resolver, where the paper screen uses the papers resolver.
        Counter counter = npsResolvers.getThemesResolverCounter();
        Resources resources = getResources();
        PaidPromoTracker prefsWrapper = this.networkInfo.prefs();
        WebViewRef networkMonitor = this.sentryOptions.getStreakStore();
        NpsSurvey floodHelper = npsResolvers.getResolver();
        // lifecycleFlag, themeOnScreenAnalytics, categoryInteractor and both ComponentHolders
        // reach the presenter both directly and through another object, so a replacement must
        // update both paths.
        this.presenter = new ResultPresenter(parcelItem, resultNavigator, resultNavigator2, timerController, resultShareController,
                lifecycleFlag, themeOnScreenAnalytics, timeAnalyticsTracker, analyticsTracker, mistakesResultHelper, themeRecorder,
                profileCategories, toolbarHolder, componentHolder, exitDialogHolder, multiRoleAdapter, nextButtonController,
                stateRegistry, serviceHolder2, d, categoryInteractor, surveyController, presenterAnalytics, cookieStore, taskRunner, counter,
                resources, prefsWrapper, networkMonitor, floodHelper);
    }

    /**
     * Always shows the timer item, using the view inflated in onCreate.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.timer_menu, menu);
        menu.findItem(R.id.timer).setActionView(this.timerBinding.timerTextView);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home is consumed and sent to the presenter's onBackPressed; other items fall through to the
     * default handling.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        this.presenter.onBackPressed();
        return true;
    }

    /**
     * Stores the state in the presenter's themeBinding field, so presenter must already exist.
     */
    @Override
    public final void setExamState(ExamScreenState examScreenState) {
        this.presenter.themeBinding = examScreenState;
    }

}
