/*
 * Runs a question session for one theme that arrives through the launch Intent. createIntent packs
 * the theme and a distance-learning flag as extras. onCreate reads them back, picks a shuffling or
 * plain answer selector from the profile's shuffle setting, inflates the shared questions layout,
 * and wires view holders, saved-state registries, analytics and repositories into one
 * QuestionPresenter. Every interface callback except getAdapter forwards to that presenter, which
 * is assigned only at the end of onCreate, so those callbacks need onCreate to have finished with
 * a non-null theme.
 */
package ru.mibevia.pdd.android.app.questions.sub.fulltheme.ui;

import shuffle.ShufflingAnswerSelector;
import shufflestate.ShuffleState;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u_2;
import androidx.databinding.DataBindingUtil;

import exam.DelegatingAction;
import adapters.AdapterProvider;
import answers.AnswerSelector;
import answers.AnswerShuffleStorage;
import answers.QuestionsCallback;
import app.di2.AppComponent;
import app.di14.AppHolder;
import app.result.di.ImageAttachmentAdapter;
import r7.OnBackPressedDispatcher;
import app.base.BaseActivity;
import category.CategoryInteractor;
import checks.Intrinsics;
import app.core.AppServices;
import app.di13.ServiceContainer;
import cookies.CookieStore;
import app.delegates.TaggedDelegate;
import app.dispatch2.Analytics;
import app.question.ui.QuestionPresenter;
import app.holder.ComponentHolder;
import app.images.MultiRoleAdapter;
import app.versions.LocalizedResources;
import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;
import result.presenter.MistakesResultHelper;
import question.model.QuestionMode;
import app.exam.ResultNavigator;
import app.nps3.NpsComponent;
import app.learning.repository.StreakUpdater;
import app.survey.prefs.NpsResolvers;
import app.nps.Counter;
import app.nps.NpsSurvey;
import pager.PagerHolder;
import parcel.ParcelItem;
import app.profile.ProfileComponent;
import questions.QuestionsView;
import binding.ResultBinding;
import results.ResultListener;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher;
import ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding;
import ru.mibevia.pdd.android.app.databinding.RefQuestionsActivityBinding;
import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistryImpl;
import app.delegates2.ScopeRegistry;
import app.screen.ScreenUtils;
import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;
import app.ui.theme.AppComponents;
import androidx.fragment.app.FragmentManager;
import app.paper.ResultShareController;
import fullthemes.FullThemeSessionRepository;
import app.support.ServiceHolder;
import app.survey.SurveyVocComponent;
import recommend.RecommendRepository;
import app.sync.LearningToolbarWidget;
import app.sync.SharedTaskHolder;
import app.chatbot2.TaskRouter;
import stats.TrainingStats;
import timer.ProgressTimer;
import ui.toolbar.ToolbarHolder;
import f6.AnalyticsTracker;
import f6.BackDispatcher;
import app.training.screen.TrainingScreenController;
import dradezo.WebViewRef;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FullThemeActivity extends BaseActivity implements QuestionsView, QuestionsCallback, AdapterProvider {

    public static final int DEFAULT_POSITION = 0;

    public final AppComponents questionRepository = (AppComponents) ScopeRegistry.resolve(AppComponents.class);

    /**
     * Java runs field initializers in textual order, so this field must stay above the four fields
     * below, which are all read from it.
     */
    public final AppComponent sentryConfig = io.sentry.config.ConfigValue.appXScope;
    public final ServiceContainer themeRepository = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
    public final ProfileComponent answerStorageHolder = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);
    public final AppHolder appHolder = (AppHolder) ScopeRegistry.resolve(AppHolder.class);
    public final SurveyVocComponent analyticsHolder = sentryConfig.getStreakRepository();
    public final AppDependencies resourcesHolder = sentryConfig.getAnalyticsDependencies();
    public final NpsComponent networkHolder = sentryConfig.getNpsComponent();
    public final NpsResolvers dispatcherHolder = sentryConfig.getDefaultPrefsComponent();

    /**
     * Null until the last statement of onCreate, and stays null when onCreate exits early because
     * the theme extra is missing.
     */
    public QuestionPresenter presenter;
    /**
     * Set in onCreate before the theme check, so it is assigned even when the activity finishes
     * right away.
     */
    public AnswerSelector answerAdapter;

    /**
     * The extra keys "current_theme" and "distance_learning" must match the ones onCreate reads; a
     * renamed key makes onCreate see a null theme or a false flag.
     */
    public static Intent createIntent(Context context, ParcelItem theme, boolean distanceLearning) {
        Intent intent = new Intent(context, FullThemeActivity.class);
        intent.putExtra("current_theme", theme);
        intent.putExtra("distance_learning", distanceLearning);
        ScreenUtils.putStartTimeExtra(intent);
        return intent;
    }

    @Override
    public final void updateProgress(int position, int progress, boolean visibility, boolean completed) {
        // Passes all four arguments unchanged to the presenter's answer-selected handler.
        presenter.onAnswerSelected(position, progress, visibility, completed);
    }

    @Override
    public final void restartQuiz() {
        presenter.onItemsChanged();
    }

    @Override
    public final void setTimerVisible(boolean visible) {
        // Despite the method name, the flag only switches whether the FAB is enabled, through the
        // presenter's adapter.
        presenter.adapter.setFabEnabled(visible);
    }

    @Override
    public final AnswerSelector getAdapter() {
        return this.answerAdapter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProfileComponent profileComponent = this.answerStorageHolder;
        AnswerShuffleStorage answerShuffleStorage = profileComponent.visitStore;
        // Throws before any layout is set when the profile component holds no shuffle storage.
        Intrinsics.checkNotNull(answerShuffleStorage, "answerShuffleStorage");
        AnswerSelector localizedResources;
        // The registry is fetched under this key on both branches, but only the shuffling selector
        // receives it; the plain selector is built as AppServices(8) without it.
        SavedStateRegistryImpl savedStateRegistry = getResultCaller("answers_adapter_registry");

        if (answerShuffleStorage.isShuffleEnabled()) {
            localizedResources = new ShufflingAnswerSelector(new ShuffleState(savedStateRegistry));
        } else {
            localizedResources = new AppServices(8);
        }
        this.answerAdapter = localizedResources;
        // A missing extra reads as false.
        boolean distanceLearning = getIntent().getBooleanExtra("distance_learning", false);
        ParcelItem currentTheme = getIntent().getParcelableExtra("current_theme");

        // Without a theme the screen shows a toast, finishes and returns before any layout is
        // inflated or the presenter is built.
        if (currentTheme == null) {
            getContextHolder().showToast(R.string.theme_null_error_toast);
            finish();
            return;
        }
        // The theme index keys both TrainingStats and MistakesResultHelper below.
        int themeId = currentTheme.index;
        final RefQuestionsActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.ref_questions_activity);

        // The hint FAB starts hidden; the same view is handed to MultiRoleAdapter further down.
        binding.hint.hide();
        final Toolbar toolbar = findViewById(R.id.toolbar);
        Analytics toolbarAction = new Analytics(toolbar, 10, this);
        toolbarAction.mode = 0;
        ToolbarHolder toolbarHolder = new ToolbarHolder(toolbarAction);

        AppDependencies resourcesHolder = this.resourcesHolder;
        AnalyticsContainerDelegate analyticsHolder = resourcesHolder.getAnalyticsComponent();

        ViewPagerScrollSwitcher viewPagerChatbot = binding.viewPager;
        FragmentManager provider = getSupportFragmentManager();

        final QuestionsTabLayoutBinding tabsLayout = binding.tabsLayout;
        TaskRouter taskRouter = new TaskRouter(1, this);

        // FULL_THEME is shared by the task holder and the screen controller, so both report the
        // same mode.
        QuestionMode mode = QuestionMode.FULL_THEME;
        SharedTaskHolder sharedTaskHolder = new SharedTaskHolder(mode, taskRouter);
        // The pager holder is not passed to the presenter directly; it reaches it only inside
        // ResultShareController.
        PagerHolder pagerHolder = new app.questions.PagerHolder(viewPagerChatbot, provider, tabsLayout, sharedTaskHolder, true, false);

        FloatingActionButton fab = binding.hint;
        MultiRoleAdapter multiRoleAdapter = new MultiRoleAdapter(fab);

        FrameLayout viewTimer = binding.nextButtonContainer;
        RootSavedStateRegistry stateRegistry = getStateRegistry();
        u_2 nextButtonHolder = new u_2(viewTimer, stateRegistry);

        final AppComponents appComponents = this.questionRepository;
        ServiceHolder serviceHolder = new ServiceHolder(appComponents.taskQueue, d);
        TrainingStats themeSource = new TrainingStats(serviceHolder, themeId);

        // The analytics component fetched above is also passed to TimeAnalyticsController, and a
        // second call fetches it again for the presenter.
        TrainingScreenController screenController = new TrainingScreenController(
                R.string.ga_screen_theme, analyticsHolder, mode
        );

        // Each of the three helpers built below gets its registry under a separate key.
        SavedStateRegistryImpl resultCaller = getResultCaller("wanna_exit_registry");
        BackDispatcher backDispatcher = getBackDispatcher();

        ComponentHolder componentHolder = new ComponentHolder(this, resultCaller, backDispatcher);

        SavedStateRegistryImpl resultCaller2 = getResultCaller("want_continue");
        BackDispatcher backDispatcher2 = getBackDispatcher();

        LearningToolbarWidget learningToolbarWidget = new LearningToolbarWidget(this, resultCaller2, backDispatcher2);

        SavedStateRegistryImpl resultCaller3 = getResultCaller("time_analytics");
        androidx.lifecycle.LifecycleRegistry lifecycle = d;

        // Needs componentHolder and learningToolbarWidget, so those two must be built first.
        TimeAnalyticsController manager = new TimeAnalyticsController(componentHolder, learningToolbarWidget, analyticsHolder, resultCaller3, lifecycle);
        // Wraps the error reporter; it goes to the presenter, while the first holder, wrapping the
        // task queue, feeds TrainingStats.
        ServiceHolder serviceHolder3 = new ServiceHolder(appComponents.errorReporter, d);

        App app = appHolder.app;
        ServiceHolder serviceHolder2 = new ServiceHolder(app);

        // This interactor is used twice: wrapped in the DelegatingAction below and passed to the
        // presenter directly.
        CategoryInteractor detectorHolder = new CategoryInteractor(serviceHolder2);
        SurveyVocComponent surveyVocComponent = this.analyticsHolder;
        ImageAttachmentAdapter screenScope = surveyVocComponent.createRecommendRepository();

        AppComponent appComponent = sentryConfig;
        androidx.lifecycle.LifecycleRegistry detectorDisposable = d;
        DelegatingAction delegatingAction = new DelegatingAction(18, detectorHolder);
        // The store combines the account holder bound to d, the delegating action and the root
        // state registry.
        CookieStore recommendRepository = screenScope.createStore(ResultBinding.bind(appComponent.accountHolder, detectorDisposable), delegatingAction, getStateRegistry());

        FullThemeSessionRepository themeStatsRepository = themeRepository.getThemeStatsRepository();
        MistakesResultHelper mistakesResultHelper = new MistakesResultHelper(themeId, themeStatsRepository, 12);

        // Passed to the presenter as the profile's prefsManager; it is a separate object from
        // detectorHolder built above.
        CategoryInteractor prefsManager = answerStorageHolder.prefsManager;
        ProgressTimer progressTimer = new ProgressTimer(false, d);
        ResultShareController resultShareController = new ResultShareController(pagerHolder, multiRoleAdapter, screenController);
        AnalyticsTracker backButtonController = getBackButtonController();

        OnBackPressedDispatcher onBackPressedDispatcher = getBackPressedDispatcher();
        // The two navigators differ only in the fifth argument, false here and true below; both
        // are passed to the presenter in this order.
        ResultNavigator resultNavigator = new ResultNavigator(onBackPressedDispatcher, currentTheme, distanceLearning, new AppServices(13), false, 1);

        OnBackPressedDispatcher onBackPressedDispatcherWeak = getBackPressedDispatcher();
        ResultNavigator resultNavigatorAlt = new ResultNavigator(onBackPressedDispatcherWeak, currentTheme, distanceLearning, new AppServices(13), true, 1);

        Resources resources11 = getResources();
        RootSavedStateRegistry stateRegistry2 = getStateRegistry();
        AnalyticsContainerDelegate analyticsContainerDelegate = resourcesHolder.getAnalyticsComponent();

        RecommendRepository surveySession = surveyVocComponent.createRepository();
        StreakUpdater controller = networkHolder.getController();

        NpsResolvers dispatcherHolder = this.dispatcherHolder;
        Counter themesResolverCounter = dispatcherHolder.getThemesResolverCounter();
        WebViewRef streakStore = sentryConfig.getStreakStore();
        NpsSurvey resolver = dispatcherHolder.getResolver();

        // Arguments are matched by position, and several share a type, such as the two
        // ResultNavigator values. Swapping them still compiles, but it changes which navigator the
        // presenter uses for which role.
        presenter = new QuestionPresenter(
                currentTheme,
                mistakesResultHelper,
                themeSource,
                prefsManager,
                progressTimer,
                resultShareController,
                screenController,
                manager,
                backButtonController,
                toolbarHolder,
                multiRoleAdapter,
                componentHolder,
                learningToolbarWidget,
                nextButtonHolder,
                resultNavigator,
                resultNavigatorAlt,
                lifecycle,
                resources11,
                stateRegistry2,
                serviceHolder3,
                analyticsContainerDelegate,
                detectorHolder,
                surveySession,
                recommendRepository,
                controller,
                themesResolverCounter,
                streakStore,
                resolver
        );
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up button ends the test through the presenter and returns true, so the
        // default Up navigation never runs.
        if (item.getItemId() == android.R.id.home) {
            presenter.finishTest();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void setListener(ResultListener listener) {
        // The listener is stored on the presenter's examView field; calling this before onCreate
        // finishes would dereference a null presenter.
        presenter.examView = listener;
    }
}
