/*
 * Hosts the exam screen. onCreate builds the answer order, the timer text, the toolbar title for
 * the chosen paper category, the question pager, the category and exit dialogs, and the analytics
 * helpers, then hands them all to an ExamPresenter. Page state changes and the toolbar home button
 * are forwarded to that presenter. The options menu shows the timer's text view, and each resume
 * logs the exam screen event. Dependencies come from ScopeRegistry and the app component at
 * construction. The presenter, selector and timer binding exist only after onCreate.
 */
package ru.mibevia.pdd.android.app.questions.sub.exam.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;

import answers.AnswerSelector;
import answers.AnswerShuffleStorage;
import answers.QuestionsCallback;

import app.di2.AppComponent;

import app.di14.AppHolder;

import app.result.di.ImageAttachmentAdapter;

import f6.AnalyticsTracker;

import app.base.BaseActivity;

import binding.ResultBinding;

import category.CategoryInteractor;

import categorydialog.CategoryDialogHost;
import app.exam.ui.ExamSettings;

import app.settings3.AppPreferences;

import app.background.DebouncedClickAction;

import com.google.android.gms.internal.measurement.l3_2;

import app.dispatch2.Analytics;

import app.ui.theme.AppComponents;

import cookies.CookieStore;

import app.core2.TypedDelegate;

import app.delegates2.ScopeRegistry;

import dialog.DialogState;

import events.EventStore;

import exam.DelegatingAction;
import exam.ExamPresenter;

import app.di13.ServiceContainer;

import ru.mibevia.pdd.android.app.timer.ui.TimerController;

import app.holder.ComponentHolder;

import result.presenter.MistakesResultHelper;

import question.model.QuestionMode;

import navigation.NavigationController;

import order.FixedOrder;

import androidx.fragment.app.FragmentManager;

import pages.PageStateListener;

import app.questions.PagerHolder;

import app.paper2.PaperBuilder;

import app.ui.binding.PreferencesHolder;

import app.analytics2.AnalyticsPriority;

import app.profile.ProfileComponent;

import di3.DependencyProvider;

import app.paper.ActivityHost;
import app.paper.ResultShareController;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher;
import ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding;
import ru.mibevia.pdd.android.app.databinding.RefQuestionsActivityBinding;
import ru.mibevia.pdd.android.app.databinding.TimerViewBinding;

import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistryImpl;

import app.training.screen.TrainingScreenController;

import analytics.event.ScreenEvent;

import app.support.ServiceHolder;

import app.tasks.AppServices;

import app.nps3.NpsComponent;

import app.sync.SharedTaskHolder;

import shuffle.ShufflingAnswerSelector;

import shufflestate.ShuffleState;

import recommend.RecommendRepository;

import app.survey.SurveyVocComponent;

import app.nps.Counter;
import app.nps.NpsSurvey;

import app.screens.TaskDispatcher;

import text.Strings;

import app.paidpromo.PaidPromoTracker;

import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;

import timer.KotlinResources;

import timerstate.TimerState;

import ui.toolbar.ToolbarHolder;

import tracking.ErrorTracker;

import dradezo.WebViewRef;

public class ExamActivity extends BaseActivity implements PageStateListener, CategoryDialogHost, QuestionsCallback {
    /**
     * The paper category value that gives the toolbar title with the category_ab suffix. The value
     * 1 gives the category_cd suffix instead.
     */
    public static final int DEFAULT_CATEGORY = 0;

    /** The exam's launch intent, with the start-time extra the dashboard's exam plate also puts in. */
    public static android.content.Intent createIntent(android.content.Context context) {
        return app.screen.ScreenUtils.putStartTimeExtra(new android.content.Intent(context, ExamActivity.class));
    }
    public final AppDependencies analyticsSource;
    public final SurveyVocComponent dataSource;
    public final AppComponent appComponent;
    public final ServiceContainer examRepositoryLocator;
    public final ProfileComponent questionsComponent;
    public final AppComponents settingsLocator;
    public final NpsComponent timeProvider;
    /**
     * Built in onCreate from the shuffle setting and returned by getAnswerSelector. It is null
     * before onCreate has run.
     */
    public AnswerSelector answerShuffler;
    /**
     * Assigned only at the end of onCreate, so the page-state and home-button callbacks depend on
     * onCreate having completed.
     */
    public ExamPresenter presenter;
    /**
     * Inflated in onCreate. Its text view is shared by the timer display and the menu's action
     * view, so onCreateOptionsMenu needs it already set.
     */
    public TimerViewBinding timerBinding;
    /**
     * Set in onCreate and read again in onResume for the screen event.
     */
    public AnalyticsContainerDelegate analytics;

    {
        // Runs at construction, before onCreate, so AppComponents, ServiceContainer and
        // ProfileComponent must already be registered in ScopeRegistry.
        this.settingsLocator = (AppComponents) ScopeRegistry.resolve(AppComponents.class);
        this.appComponent = io.sentry.config.ConfigValue.appXScope;
        this.examRepositoryLocator = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
        this.questionsComponent = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);
        // These three read appComponent, so they must stay below its assignment. Placed above it,
        // they would dereference a null field.
        this.dataSource = this.appComponent.getStreakRepository();
        this.analyticsSource = this.appComponent.getAnalyticsDependencies();
        this.timeProvider = this.appComponent.getNpsComponent();
    }

    @Override
    public final void onPageStateChanged(final int questionPosition, final int answerPosition,
                                         final boolean isAnswered, final boolean isWrong) {
        // Passes the page and answer state straight to the presenter. Nothing is stored on the
        // activity.
        this.presenter.onAnswerSelected(questionPosition, answerPosition, isAnswered, isWrong);
    }

    @Override
    public final AnswerSelector getAnswerSelector() {
        return this.answerShuffler;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ProfileComponent component = this.questionsComponent;
        CategoryInteractor categoryInteractor = component.prefsManager;

        RefQuestionsActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.ref_questions_activity);
        binding.hint.hide();
        this.analytics = this.analyticsSource.getAnalyticsComponent();
        AnswerShuffleStorage answerShuffleStorage = component.visitStore;
        // Fetched under its own key before the branch. Only the shuffling branch passes it on, to
        // ShuffleState.
        SavedStateRegistryImpl answersRegistry = this.getResultCaller("answers_adapter_registry");
        AnswerSelector selector;
        // When shuffling is enabled, the answer order is held in a ShuffleState backed by that
        // registry. Otherwise a FixedOrder selector is used.
        if (answerShuffleStorage.isEnabled()) {
            ShuffleState shuffleState = new ShuffleState(answersRegistry);
            selector = new ShufflingAnswerSelector(shuffleState);
        } else {
            selector = new FixedOrder(8);
        }
        this.answerShuffler = selector;

        this.timerBinding = TimerViewBinding.inflate(this.getLayoutInflater());
        KotlinResources timer = new KotlinResources(
                this.timerBinding.timerTextView,
                true
        );
        // A second registry, under a different key, backs the exit-confirmation holder that uses
        // exam_dialog_alert_message. That same holder instance also goes to
        // TimeAnalyticsController and to the presenter.
        SavedStateRegistryImpl me = this.getResultCaller("wanna_exit_registry");
        ComponentHolder go3Book = new ComponentHolder(
                this, me, getBackDispatcher(),
                null,
                R.string.exam_dialog_alert_message
        );

        Toolbar toolbar = findViewById(R.id.toolbar);
        Analytics et = new Analytics(toolbar, 10, this);
        et.mode = 0;
        ToolbarHolder holder = new ToolbarHolder(et);

        ViewPagerScrollSwitcher viewPager = binding.viewPager;
        FragmentManager sync = getSupportFragmentManager();
        QuestionsTabLayoutBinding tabsLayout = binding.tabsLayout;
        DebouncedClickAction jobs = new DebouncedClickAction(23, this);
        // The answer helper and the pager are tagged with QuestionMode.EXAM, matching the screen
        // controller below.
        SharedTaskHolder answers = new SharedTaskHolder(QuestionMode.EXAM, jobs);
        PagerHolder paging = new PagerHolder(
                viewPager, sync, tabsLayout, answers,
                false, true
        );
        // This single screen controller is passed to ResultShareController and also to the
        // presenter.
        TrainingScreenController screen = new TrainingScreenController(
                R.string.ga_screen_exam,
                this.analytics, QuestionMode.EXAM
        );
        ResultShareController result2 = new ResultShareController(paging, null, screen);

        // One TimerState instance is shared by the TimerController and the presenter, so both work
        // on the same timer state.
        TimerState timerState = new TimerState(false, d);
        // The no-argument Handler binds to the calling thread's Looper. onCreate runs on the main
        // thread, so the timer's posted work runs there too.
        Handler handler = new Handler();
        TimerController examTimer = new TimerController(timerState, timer, handler, d);

        AppServices taskQueue = this.settingsLocator.taskQueue;
        ServiceHolder invalidate = new ServiceHolder(taskQueue, d);

        MistakesResultHelper mistake = new MistakesResultHelper(invalidate);
        Resources resources = getResources();
        String categoryname;
        // The category picks the title. A value of 0 gives the title, a space and the category_ab
        // string, and 1 does the same with category_cd. Any other value, such as 2, leaves the
        // bare title.
        int category = ((AppPreferences) categoryInteractor.categorySource).getPaperCategory2();
        String title = resources.getString(R.string.exam_toolbar_title);
        String add = resources.getString(R.string.category_ab);
        String variant = resources.getString(R.string.category_cd);
        switch (category) {
            case DEFAULT_CATEGORY:
                categoryname = Strings.concat(title, " ", add);
                break;
            case 1:
                categoryname = Strings.concat(title, " ", variant);
                break;
            default:
                categoryname = title;
        }
        holder.setTitle(categoryname);

        // The category selection dialogs use their own result key, select_category_dialog.
        ExamSettings exam = new ExamSettings(
                this,
                getResultCaller("select_category_dialog"),
                getBackDispatcher(),
                obtainWindowHelper()
        );

        FrameLayout nextButtonContainer = binding.nextButtonContainer;
        RootSavedStateRegistry registry = getStateRegistry();
        androidx.appcompat.widget.u_2 uNext = new androidx.appcompat.widget.u_2(
                nextButtonContainer, registry
        );

        PreferencesHolder visit = component.timeStore;

        // DialogState and ExamSettings refer to each other: the state holds the dialogs, and the
        // dialogs get callbacks that wrap the state. Both must be wired before the presenter
        // receives the state.
        DialogState dialog = new DialogState();
        dialog.settings = visit;
        dialog.dialogs = exam;
        dialog.analytics = this.analytics;

        exam.selectionStore = new ActivityHost(29, dialog);
        exam.confirmationHandler = new TaskDispatcher(8, dialog);

        AppServices errorReporter = this.settingsLocator.errorReporter;
        ServiceHolder debug = new ServiceHolder(errorReporter, d);

        App app = ((AppHolder) ScopeRegistry.resolve(AppHolder.class)).app;
        // The App instance is wrapped by a ServiceHolder inside a TypedDelegate. That delegate is
        // used by the result binding's action and is also passed to the presenter.
        ServiceHolder ads = new ServiceHolder(app);

        TypedDelegate image = new TypedDelegate(19, ads);

        ImageAttachmentAdapter imageAttachmentAdapter = this.dataSource.createRecommendRepository();
        CookieStore bind = imageAttachmentAdapter.createBinding(
                ResultBinding.bind(this.appComponent.accountHolder, d),
                new DelegatingAction(0, image),
                this.getStateRegistry()
        );

        AnalyticsContainerDelegate analytics2 = this.analytics;
        SavedStateRegistryImpl me1 = this.getResultCaller("time_analytics");
        TimeAnalyticsController time = new TimeAnalyticsController(go3Book, null, analytics2, me1, d);

        // A single EventStore is shared by both l3_2 instances below.
        EventStore jkStore = new EventStore();

        PaperBuilder paperBuilder = this.examRepositoryLocator.getSessionRepository();
        CategoryInteractor categoryInteractor2 = new CategoryInteractor(paperBuilder);

        NavigationController backNavigator = this.backNavigator();
        // The two l3_2 instances differ only in their last flag, false here and true below. Each
        // gets its own backNavigator() result.
        l3_2 session1 = new l3_2(backNavigator, jkStore, false);

        NavigationController backNavigator2 = this.backNavigator();
        l3_2 secondLaunchSession = new l3_2(backNavigator2, jkStore, true);

        AnalyticsTracker backButtonController = this.getBackButtonController();
        RecommendRepository repository = this.dataSource.createRepository();
        // This is the same timeStore object already assigned to dialog.settings.
        PreferencesHolder pager37 = component.timeStore;
        RootSavedStateRegistry registry2 = this.getStateRegistry();
        DependencyProvider services = (DependencyProvider) ScopeRegistry.resolve(DependencyProvider.class);
        ErrorTracker themeCache = services.themeCache;
        AnalyticsContainerDelegate analytics3 = this.analytics;
        Counter counter = this.appComponent.getDefaultPrefsComponent().getExamResolverCounter();
        // This local shadows the timeProvider field. The field holds the NpsComponent, and this
        // local holds the value its prefs() call returns.
        PaidPromoTracker timeProvider = this.timeProvider.prefs();
        WebViewRef storage = this.appComponent.getStreakStore();
        NpsSurvey npsSurvey = this.appComponent.getDefaultPrefsComponent().getResolver();
        // Built last, once every collaborator exists. The arguments are positional and several
        // share a type, so a reordering can still compile. For example, the two CategoryInteractor
        // values differ: one comes from the profile component and the other wraps the paper
        // builder.
        this.presenter = new ExamPresenter(
                categoryInteractor2,
                session1,
                secondLaunchSession,
                examTimer,
                timerState,
                screen,
                result2,
                backButtonController,
                dialog,
                bind,
                time,
                go3Book,
                uNext,
                mistake,
                categoryInteractor,
                repository,
                image,
                pager37,
                registry2,
                this.getContextHolder(),
                d,
                debug,
                themeCache,
                analytics3,
                counter,
                timeProvider,
                storage,
                npsSurvey
        );
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // Puts the timer's text view into the timer menu item so the timer shows in the toolbar.
        // This relies on timerBinding having been set in onCreate.
        this.getMenuInflater().inflate(R.menu.timer_menu, menu);
        MenuItem timerItem = menu.findItem(R.id.timer);
        timerItem.setActionView(this.timerBinding.timerTextView);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar home button asks the presenter to exit instead of using the default up
        // handling, and returns true to consume the event.
        if (item.getItemId() == android.R.id.home) {
            this.presenter.exit();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsContainerDelegate analyticsSource = this.analytics;
        AnalyticsPriority answered = AnalyticsPriority.NORMAL;
        // Logs the exam screen event on every resume, not only the first one.
        analyticsSource.track(new ScreenEvent(R.string.ga_screen_exam, null, null, 8));
    }
}
