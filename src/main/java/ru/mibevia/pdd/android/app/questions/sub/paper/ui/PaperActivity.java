/*
 * Runs the paper quiz screen. onCreate reads the paper id and an optional question range from the
 * launching intent. It then builds the pager, toolbar, timer, analytics and persistence helpers
 * and passes nearly all of them to a QuizPresenter. The activity also serves as the callback
 * target for the question pages: answers, resets, FAB state, exam-state updates and the
 * answer-order selector all go to that presenter or to the selector chosen in onCreate. Every
 * callback dereferences presenter, so none may run before onCreate completes, and the options menu
 * needs the timerBinding that onCreate creates.
 */
package ru.mibevia.pdd.android.app.questions.sub.paper.ui;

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
import androidx.appcompat.widget.a_2;
import androidx.appcompat.widget.e0_2;
import androidx.appcompat.widget.u_2;
import androidx.databinding.DataBindingUtil;

import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;
import answers.AnswerSelector;
import answers.AnswerShuffleStorage;
import answers.QuestionsCallback;
import app.questions.tasks.AnswerRecordTask;
import app.di14.AppHolder;
import questions.QuestionItems;
import app.base.BaseActivity;
import category.CategoryInteractor;
import app.ui.theme.AppComponents;
import app.di13.ServiceContainer;
import cookies.CookieStore;
import app.delegates.TaggedDelegate;
import app.delegates2.ScopeRegistry;
import app.di2.AppComponent;
import app.holder.ComponentHolder;
import app.sync.SharedTaskHolder;
import errors.ErrorTracker;
import analytics.event.ScreenEvent;
import examstate.ExamScreenState;
import flags.LifecycleFlag;
import binding.ResultBinding;
import app.images.MultiRoleAdapter;
import app.support.ServiceHolder;
import app.versions.LocalizedResources;
import f6.AnalyticsTracker;
import app.nps3.NpsComponent;
import app.nps.Counter;
import app.nps.NpsSurvey;
import app.interop.ComponentWrapper;
import androidx.fragment.app.FragmentManager;
import app.referrer.AppController;
import paperquiz.AnimationCallback;
import app.screens.QuizPresenter;
import app.result.ui.PaperResultPresenter;
import paper.PaperRepository;
import app.paidpromo.PaidPromoTracker;
import app.analytics2.AnalyticsPriority;
import app.profile.ProfileComponent;
import di3.DependencyProvider;
import question.model.QuestionMode;
import question.model.QuestionItem;
import quiz.QuizCallbacks;
import app.request.RequestFactory;
import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistryImpl;
import exam.DelegatingAction;
import app.paper.ResultShareController;
import app.training.screen.TrainingScreenController;
import app.screen.ScreenUtils;
import selection.SelectorProvider;
import app.core.AppServices;
import sources.QuestionsSource;
import app.survey.SurveyVocComponent;
import recommend.RecommendRepository;
import pager.PagerHolder;
import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;
import ru.mibevia.pdd.android.app.timer.ui.TimerController;
import app.images2.AppDatabase;
import com.norlavia.android.alrevio.toast.Toaster;
import ui.toolbar.ToolbarHolder;
import app.dispatch2.Analytics;
import app.analytics6.ErrorTrackerFactory;
import dradezo.WebViewRef;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher;
import ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding;
import ru.mibevia.pdd.android.app.databinding.RefQuestionsActivityBinding;
import ru.mibevia.pdd.android.app.databinding.TimerViewBinding;

public class PaperActivity extends BaseActivity implements QuizCallbacks, SelectorProvider, QuestionsCallback {
    /** The class's stability flag (its argument lazy, TaskDispatcher kind 0 / 14, reads it first); 0 = stable. */
    public static final int initFlag = 0;

    public static final int DEFAULT_INDEX = 0;
    /**
     * These are resolved once per activity instance at construction, before onCreate runs. The
     * three fields below that call sentryOptions need it to be initialised first, and Java's
     * textual field order guarantees that.
     */
    public final AppComponents settings = (AppComponents) ScopeRegistry.resolve(AppComponents.class);
    public final AppComponent sentryOptions = io.sentry.config.ConfigValue.appXScope;
    public final ErrorTrackerFactory shuffleProvider = (ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class);
    public final DependencyProvider statistics = (DependencyProvider) ScopeRegistry.resolve(DependencyProvider.class);
    public final ServiceContainer answerSource = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
    public final ProfileComponent shuffleStorage = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);
    public final SurveyVocComponent rxProvider = sentryOptions.surveyVocComponent();
    public final AppDependencies analyticsFactory = sentryOptions.getAnalyticsDependencies();
    public final NpsComponent networkInfo = sentryOptions.getNpsComponent();
    /**
     * Assigned only in onCreate; the quiz callbacks below dereference it, so they must not be
     * invoked earlier.
     */
    public QuizPresenter presenter;
    public AnalyticsContainerDelegate analytics;
    public TimerViewBinding timerBinding;
    /**
     * True when the intent carried a range whose first bound is above zero. It selects
     * PAPER_FILTERED mode and a range-restricted question source, and it suppresses the timer
     * menu.
     */
    public boolean isFiltered;
    public AnswerSelector answerOrder;

    /**
     * Puts the PAPER_ID and QUESTIONS_RANGE_BOUNDS extras that onCreate reads back, plus the
     * start-time extra from ScreenUtils. A null rangeBounds makes onCreate treat the paper as
     * unfiltered.
     */
    public static Intent createIntent(Context context, int paperId, int[] rangeBounds) {
        Intent intent = new Intent(context, PaperActivity.class);
        intent.putExtra("PAPER_ID", paperId);
        intent.putExtra("QUESTIONS_RANGE_BOUNDS", rangeBounds);
        ScreenUtils.putStartTimeExtra(intent);
        return intent;
    }

    /**
     * First updates the presenter's in-memory state for the question: answer history, last-correct
     * flag, selected answer and marked flag. It then hands an AnswerRecordTask with the question
     * id, session id, current time and correctness to the request factory's executor.
     */
    @Override
    public final void onAnswer(int questionIndex, int answerIndex, boolean correct, boolean fromUser) {
        QuizPresenter presenter = this.presenter;
        presenter.answerWatcher.onAnswered();
        presenter.answerHistory.markAnswered(questionIndex);
        presenter.lastAnswerCorrect = correct;
        QuestionItem questionState = presenter.questions[questionIndex];
        questionState.selectedAnswer = answerIndex;
        questionState.marked = correct;
        // Persist the chosen answer for this question
        RequestFactory answerRecorder = presenter.requestFactory;
        long id = questionState.question.getId();
        long currentTimeMillis = System.currentTimeMillis();
        ((ServiceHolder) answerRecorder.executor).submit(
                new AnswerRecordTask(answerIndex, id, answerRecorder.sessionId, currentTimeMillis, correct), 14);
        // Mistake handling applies only to wrong answers the user made; answers reported with
        // fromUser false skip it.
        if (!correct && fromUser) {
            presenter.onWrongAnswer();
            presenter.mistakeNotifier.notifyMistake();
        }
        // Evaluates as !fromUser || (!completed && lastQuestion && allFinished) || correct,
        // because && binds tighter than ||. Example: a user's wrong answer on question 3 of 20
        // fails all three parts, so onAnswerButtonClicked is not called. The same wrong answer on
        // the last question of an uncompleted, fully answered paper does call it.
        if (!fromUser || !presenter.completed && presenter.isLastQuestion()
                && QuestionItems.isFinished(presenter.questions) || correct) {
            presenter.onAnswerButtonClicked(false);
        }
        // Set on every answer, so an observer sees true from the first answer onward.
        presenter.hasAnsweredQuestions.value = Boolean.TRUE;
        // Fires on each answer to index 0, so re-answering the first question sends the event
        // again.
        if (questionIndex == 0) {
            presenter.analytics.sendFirstQuestionEvent();
        }
    }

    /**
     * Moves the pager back to its initial question without change notifications, using the
     * presenter's current question array.
     */
    @Override
    public final void onQuestionsReset() {
        QuizPresenter presenter = this.presenter;
        presenter.paginator.setQuestionAtInitialPositionWithoutNotify(presenter.questions);
    }

    @Override
    public final void setFabEnabled(boolean z) {
        this.presenter.progressView.setFabEnabled(z);
    }

    /**
     * Returns the shuffling or fixed-order selector picked in onCreate, or null before onCreate
     * has run.
     */
    @Override
    public final AnswerSelector getSelector() {
        return this.answerOrder;
    }

    /**
     * The content view is set before any binding field is read. Analytics is fetched before the
     * TrainingScreenController and TimeAnalyticsController that take it, and the presenter is
     * built last from everything created here.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing PAPER_ID yields -1, which flows unchanged into AppController, RequestFactory,
        // both question sources and the presenter.
        int intExtra = getIntent().getIntExtra("PAPER_ID", -1);
        int[] intArrayExtra = getIntent().getIntArrayExtra("QUESTIONS_RANGE_BOUNDS");
        // Example: bounds [5, 20] make the screen filtered, while [0, 20] or a missing array leave
        // it unfiltered.
        this.isFiltered = intArrayExtra != null && intArrayExtra[0] > 0;
        // questionMode stays PAPER and goes only to SharedTaskHolder. questionMode2 becomes
        // PAPER_FILTERED for filtered screens and is what the rest of the setup receives.
        QuestionMode questionMode = QuestionMode.PAPER;
        QuestionMode questionMode2 = questionMode;
        if (this.isFiltered) {
            questionMode2 = QuestionMode.PAPER_FILTERED;
        }
        RefQuestionsActivityBinding refQuestionsActivityBinding = (RefQuestionsActivityBinding) DataBindingUtil.setContentView(this,
                R.layout.ref_questions_activity);
        refQuestionsActivityBinding.hint.hide();
        this.analytics = this.analyticsFactory.getAnalyticsComponent();
        ProfileComponent profileComponent = this.shuffleStorage;
        AnswerShuffleStorage answerShuffleStorage = profileComponent.visitStore;
        SavedStateRegistryImpl resultCaller = getResultCaller("answers_adapter_registry");
        // With shuffling on, the selector is backed by the saved-state entry registered as
        // answers_adapter_registry; otherwise a fixed AppServices selector is used.
        if (answerShuffleStorage.isShuffleEnabled()) {
            this.answerOrder = new ShufflingAnswerSelector(new ShuffleState(resultCaller));
        } else {
            this.answerOrder = new AppServices(8);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Analytics toolbarAnalytics = new Analytics(toolbar, 10, this);
        toolbarAnalytics.mode = 0;
        ToolbarHolder toolbarHolder = new ToolbarHolder(toolbarAnalytics);
        TimerViewBinding inflate = TimerViewBinding.inflate(getLayoutInflater());
        this.timerBinding = inflate;
        // The timer text view is shared: AppDatabase wraps it here, and onCreateOptionsMenu later
        // places the same view in the toolbar menu.
        AppDatabase appDatabase = new AppDatabase(inflate.timerTextView, true);
        // Two confirmation holders are bound to separate saved-state entries and the same back
        // dispatcher; both go to the TimeAnalyticsController and to the presenter.
        ComponentHolder componentHolder = new ComponentHolder(this, getResultCaller("want_continue"), getBackDispatcher());
        ComponentHolder exitDialogHolder = new ComponentHolder(this, getResultCaller("wanna_exit_registry"), getBackDispatcher());
        ViewPagerScrollSwitcher viewPager = refQuestionsActivityBinding.viewPager;
        FragmentManager pageManager = getSupportFragmentManager();
        QuestionsTabLayoutBinding tabsLayout = refQuestionsActivityBinding.tabsLayout;
        SharedTaskHolder sharedTaskHolder = new SharedTaskHolder(questionMode, new AnimationCallback(0, this));
        // questionMode2 can only be PAPER or PAPER_FILTERED here, so swiping between questions is
        // always enabled on this screen.
        boolean swipeEnabled = questionMode2 != QuestionMode.EXAM && questionMode2 != QuestionMode.DICTATION;
        PagerHolder pagerAdapter = new app.questions.PagerHolder(viewPager, pageManager, tabsLayout, sharedTaskHolder, swipeEnabled,
                QuestionMode.isStrictMode(questionMode2));
        MultiRoleAdapter multiRoleAdapter = new MultiRoleAdapter(refQuestionsActivityBinding.hint);
        u_2 nextButtonController = new u_2(refQuestionsActivityBinding.nextButtonContainer, getStateRegistry());
        PaperRepository paperRepository = this.answerSource.getPaperRepository();
        // The error tracker set-up the session reports through (ErrorTrackerFactory has no separate config
        // object; nothing reads AppController.trackerConfig back).
        Object trackerConfig = this.shuffleProvider;
        // AppController carries the paper repository, the effective mode, the paper number and the
        // error tracker to the presenter.
        AppController appController = new AppController();
        appController.repository = paperRepository;
        appController.mode = questionMode2;
        appController.ticketNumber = intExtra;
        appController.trackerConfig = trackerConfig;
        appController.errorReporter = this.statistics.errorTracker;
        AppComponents settings = this.settings;
        ServiceHolder serviceHolder = new ServiceHolder(settings.taskQueue, d);
        // This request factory holds the executor that onAnswer submits AnswerRecordTask to, along
        // with the effective mode and paper number.
        RequestFactory requestFactory = new RequestFactory();
        requestFactory.executor = serviceHolder;
        requestFactory.mode = questionMode2;
        requestFactory.ticketNumber = intExtra;
        // One LifecycleFlag instance is shared by the timer controller and the presenter, so both
        // see the same state.
        LifecycleFlag lifecycleFlag = new LifecycleFlag(true, d);
        TrainingScreenController trainingScreenController = new TrainingScreenController(Integer.valueOf(R.string.ga_screen_paper),
                this.analytics, questionMode2);
        ResultShareController resultShareController = new ResultShareController(pagerAdapter, multiRoleAdapter, trainingScreenController);
        TimerController timerController = new TimerController(lifecycleFlag, appDatabase, new Handler(), d);
        ServiceHolder serviceHolder2 = new ServiceHolder(settings.errorReporter, d);
        // The App instance is wrapped once into appAction, which reaches both the cookie store's
        // DelegatingAction and the presenter.
        App app = ((AppHolder) ScopeRegistry.resolve(AppHolder.class)).app;
        ComponentWrapper appAction = new ComponentWrapper(27, new ServiceHolder(app));
        CookieStore cookieStore = this.rxProvider.launcherFactory().create(ResultBinding.bind(this.sentryOptions.accountHolder, d),
                new DelegatingAction(10, appAction), getStateRegistry());
        TimeAnalyticsController timeAnalyticsTracker = new TimeAnalyticsController(exitDialogHolder, componentHolder, this.analytics,
                getResultCaller("time_analytics"), d);
        // A filtered paper loads only the requested range of questions
        QuestionsSource questionsSource;
        if (this.isFiltered) {
            questionsSource = new a_2(getActivityRouter(), intArrayExtra, intExtra, new PaperResultPresenter());
        } else {
            questionsSource = new a_2(getActivityRouter(), intExtra, new PaperResultPresenter(), false);
        }
        // Built the same way as the unfiltered source except that its final flag is true, and it
        // is created whether or not the paper is filtered.
        a_2 reviewSource = new a_2(getActivityRouter(), intExtra, new PaperResultPresenter(), true);
        ErrorTracker presenterErrorTracker = new ErrorTracker();
        CategoryInteractor categoryInteractor = profileComponent.categoryInteractor;
        AnalyticsTracker analyticsTracker = getAnalyticsTracker();
        RecommendRepository surveyController = this.rxProvider.surveyController();
        Resources resources = getResources();
        RootSavedStateRegistry stateRegistry = getStateRegistry();
        Toaster toaster = getToaster();
        // This is the same tracker object already assigned to appController.errorReporter.
        ErrorTracker errorTracker = this.statistics.errorTracker;
        Counter counter = this.sentryOptions.npsResolvers().getPapersResolverCounter();
        PaidPromoTracker prefsWrapper = this.networkInfo.prefs();
        WebViewRef webViewRef = this.sentryOptions.getStreakStore();
        NpsSurvey npsSurvey = this.sentryOptions.npsResolvers().getResolver();
        // Several collaborators, such as lifecycleFlag, trainingScreenController, appAction and
        // both ComponentHolders, reach the presenter both directly and through another object.
        // Replacing one therefore means updating both paths.
        this.presenter = new QuizPresenter(intExtra, intArrayExtra, this.isFiltered, questionMode2, questionsSource, reviewSource,
                presenterErrorTracker, appController, requestFactory, categoryInteractor, new app.timing.ControllerTimer(timerController), lifecycleFlag,
                resultShareController, trainingScreenController, analyticsTracker, cookieStore, timeAnalyticsTracker, appAction,
                surveyController, toolbarHolder, componentHolder, exitDialogHolder, multiRoleAdapter, nextButtonController, resources,
                stateRegistry, toaster, d, serviceHolder2, errorTracker, this.analytics, counter, prefsWrapper, webViewRef, npsSurvey);
    }

    /**
     * Filtered papers get no timer menu. Otherwise the timer view inflated in onCreate becomes the
     * timer item's action view, so this must run after onCreate.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (this.isFiltered) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(R.menu.timer_menu, menu);
        menu.findItem(R.id.timer).setActionView(this.timerBinding.timerTextView);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The toolbar home button is consumed here and sent to the presenter's onContinue instead of
     * the default up navigation.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.presenter.onContinue();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The paper screen event is tracked on every resume, not only the first.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsContainerDelegate analytics = this.analytics;
        Integer screenName = Integer.valueOf(R.string.ga_screen_paper);
        AnalyticsPriority priority = AnalyticsPriority.NORMAL;
        analytics.track(new ScreenEvent(screenName, null, null, 8));
    }

    /**
     * Writes the state straight into the presenter's field, so presenter must already exist.
     */
    @Override
    public final void setExamState(ExamScreenState examScreenState) {
        this.presenter.examState = examScreenState;
    }

}
