/*
 * Runs a marathon question session that needs no Intent extras. onCreate inflates the shared
 * questions layout, picks a shuffling or plain answer selector from the profile's shuffle setting,
 * and wires view holders, saved-state registries, ticket data and analytics into one
 * MarathonPresenter. The analytics component is kept in a field so that onResume can log a screen
 * event on every resume. Every interface callback except getAdapter forwards to the presenter, so
 * it must be called after onCreate.
 */
package ru.mibevia.pdd.android.app.questions.sub.marathon.ui;

import shuffle.ShufflingAnswerSelector;
import shufflestate.ShuffleState;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;
import androidx.appcompat.widget.u_2;
import androidx.databinding.DataBindingUtil;

import adapters.AdapterProvider;
import answers.AnswerSelector;
import answers.AnswerShuffleStorage;
import answers.QuestionsCallback;
import app.di2.AppComponent;
import r7.OnBackPressedDispatcher;
import app.base.BaseActivity;
import category.CategoryInteractor;
import checks.Intrinsics;
import app.core.AppServices;
import app.di13.ServiceContainer;
import app.delegates.TaggedDelegate;
import app.dispatch2.Analytics;
import app.analytics6.CompositeErrorTracker;
import app.analytics6.ErrorTrackerFactory;
import analytics.event.ScreenEvent;
import app.holder.ComponentHolder;
import app.images.MultiRoleAdapter;
import app.versions.LocalizedResources;
import marathon.MarathonPresenter;
import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;
import question.model.QuestionMode;
import app.nps3.NpsComponent;
import app.learning.repository.StreakUpdater;
import app.nps.Counter;
import app.nps.NpsSurvey;
import pager.PagerHolder;
import app.profile.ProfileComponent;
import progress.ProgressTracker;
import questions.QuestionsView;
import results.ResultListener;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher;
import ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding;
import ru.mibevia.pdd.android.app.databinding.RefQuestionsActivityBinding;
import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistryImpl;
import app.delegates2.ScopeRegistry;
import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;
import app.ui.theme.AppComponents;
import androidx.fragment.app.FragmentManager;
import app.paper.ResultShareController;
import app.support.ServiceHolder;
import app.sync.LearningToolbarWidget;
import app.sync.SharedTaskHolder;
import app.chatbot2.TaskRouter;
import app.text.TextBuffer;
import ticket.TicketRepository;
import timer.ProgressTimer;
import ui.toolbar.ToolbarHolder;
import f6.AnalyticsTracker;
import f6.BackDispatcher;
import app.training.screen.TrainingScreenController;
import dradezo.WebViewRef;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MarathonActivity extends BaseActivity implements QuestionsView, QuestionsCallback, AdapterProvider {

    public static final int DEFAULT_POSITION = 0;

    public final AppComponents questionRepository = (AppComponents) ScopeRegistry.resolve(AppComponents.class);
    /**
     * Despite its name, this holds an ErrorTrackerFactory; only its composite tracker is used, fed
     * into TextBuffer.
     */
    public final ErrorTrackerFactory marathonRepository = (ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class);
    public final ServiceContainer themeRepository = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
    public final ProfileComponent answerStorageHolder = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);

    /**
     * Java runs initializers in order, so this must stay above the two fields below, which are
     * read from it.
     */
    public final AppComponent appHolder = io.sentry.config.ConfigValue.appXScope;
    public final AppDependencies analyticsHolder = appHolder.getAnalyticsDependencies();
    public final NpsComponent resourcesHolder = appHolder.getNpsComponent();

    /**
     * Assigned in onCreate before anything reads it. onResume relies on this, since Android calls
     * onCreate first.
     */
    public AnalyticsContainerDelegate analytics;
    public MarathonPresenter presenter;
    public AnswerSelector answerAdapter;

    @Override
    public final void updateProgress(int position, int progress, boolean visibility, boolean completed) {
        // Forwards all four arguments unchanged to the presenter.
        presenter.updateProgress(position, progress, visibility, completed);
    }

    @Override
    public final void restartQuiz() {
        presenter.restartQuiz();
    }

    @Override
    public final void setTimerVisible(boolean visible) {
        // Shows or hides the presenter's timer.
        presenter.timer.setVisible(visible);
    }

    @Override
    public final AnswerSelector getAdapter() {
        return this.answerAdapter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before the shuffle-storage null check, so a failed check throws
        // after setContentView.
        final RefQuestionsActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.ref_questions_activity);
        binding.hint.hide();

        final Toolbar toolbar = findViewById(R.id.toolbar);
        Analytics toolbarAction = new Analytics(toolbar, 10, this);
        toolbarAction.mode = 0;
        ToolbarHolder toolbarHolder = new ToolbarHolder(toolbarAction);
        // Must run before TrainingScreenController and TimeAnalyticsController are built, because
        // both read this field; moving it later would pass them null.
        this.analytics = analyticsHolder.getAnalyticsComponent();
        ProfileComponent profileComponent = this.answerStorageHolder;
        AnswerShuffleStorage answerShuffleStorage = profileComponent.visitStore;
        Intrinsics.checkNotNull(answerShuffleStorage, "answerShuffleStorage");
        SavedStateRegistryImpl savedStateRegistry = getResultCaller("answers_adapter_registry");
        AnswerSelector localizedResources;

        // When shuffling is off, the plain AppServices(8) selector ignores the registry fetched
        // just above.
        if (answerShuffleStorage.isShuffleEnabled()) {
            localizedResources = new ShufflingAnswerSelector(new ShuffleState(savedStateRegistry));
        } else {
            localizedResources = new AppServices(8);
        }
        this.answerAdapter = localizedResources;
        ViewPagerScrollSwitcher viewPagerChatbot = binding.viewPager;
        FragmentManager provider = getSupportFragmentManager();

        final QuestionsTabLayoutBinding tabsLayout = binding.tabsLayout;
        TaskRouter taskRouter = new TaskRouter(21, this);

        // MARATHON is shared by the task holder and the screen controller.
        QuestionMode mode = QuestionMode.MARATHON;
        SharedTaskHolder sharedTaskHolder = new SharedTaskHolder(mode, taskRouter);
        // The pager holder reaches the presenter only inside ResultShareController.
        PagerHolder pagerHolder = new app.questions.PagerHolder(viewPagerChatbot, provider, tabsLayout, sharedTaskHolder, true, false);

        FloatingActionButton fab = binding.hint;
        MultiRoleAdapter multiRoleAdapter = new MultiRoleAdapter(fab);

        FrameLayout viewTimer = binding.nextButtonContainer;
        RootSavedStateRegistry stateRegistry = getStateRegistry();
        u_2 nextButtonHolder = new u_2(viewTimer, stateRegistry);

        // The screen controller uses ga_marathon, while onResume logs ga_screen_marathon, so the
        // two ids are separate.
        TrainingScreenController screenController = new TrainingScreenController(
                R.string.ga_marathon, analytics, mode
        );

        // Each helper gets its registry under a separate key: exit, continue and time analytics.
        SavedStateRegistryImpl resultCaller = getResultCaller("wanna_exit_registry");
        BackDispatcher backDispatcher = getBackDispatcher();

        ComponentHolder componentHolder = new ComponentHolder(this, resultCaller, backDispatcher);

        SavedStateRegistryImpl resultCaller2 = getResultCaller("want_continue");
        BackDispatcher backDispatcher2 = getBackDispatcher();

        LearningToolbarWidget learningToolbarWidget = new LearningToolbarWidget(this, resultCaller2, backDispatcher2);

        // This local copy shadows the field, but it holds the same value assigned above.
        AnalyticsContainerDelegate analytics = this.analytics;
        SavedStateRegistryImpl resultCaller3 = getResultCaller("time_analytics");
        androidx.lifecycle.LifecycleRegistry currentLifecycle = d;

        androidx.lifecycle.LifecycleRegistry lifecycle = currentLifecycle;
        // Needs componentHolder and learningToolbarWidget, so both must be built first.
        TimeAnalyticsController screenTimeManager = new TimeAnalyticsController(
                componentHolder, learningToolbarWidget, analytics, resultCaller3, lifecycle
        );

        ProgressTimer progressTimer = new ProgressTimer(false, currentLifecycle);
        ResultShareController resultShareController = new ResultShareController(pagerHolder, multiRoleAdapter, screenController);
        AnalyticsTracker backButtonController = getBackButtonController();

        ServiceContainer themeRepository = this.themeRepository;
        // The ticket repository is fetched twice: this copy goes to TextBuffer with the composite
        // tracker, and the second goes to e0_2 with the task-queue holder.
        TicketRepository ticketRepository = themeRepository.getTicketRepository();
        CompositeErrorTracker compositeTracker = marathonRepository.composite;

        TextBuffer textBuffer = new TextBuffer(ticketRepository, 1, compositeTracker);
        AppComponents appComponents = this.questionRepository;
        ServiceHolder serviceHolder = new ServiceHolder(appComponents.taskQueue, currentLifecycle);

        TicketRepository ticketRepository2 = themeRepository.getTicketRepository();

        e0_2 scrollUpdater = new e0_2(serviceHolder, ticketRepository2);

        CategoryInteractor prefsManager = profileComponent.prefsManager;

        OnBackPressedDispatcher onBackPressedDispatcher = getBackPressedDispatcher();
        AnalyticsContainerDelegate analytics4 = this.analytics;
        // Combines the back-pressed dispatcher with the analytics field.
        ProgressTracker progressTracker = new ProgressTracker(onBackPressedDispatcher, analytics4);

        Resources resources11 = getResources();
        RootSavedStateRegistry stateRegistry2 = getStateRegistry();
        // Wraps the error reporter for the presenter; the earlier holder wraps the task queue for
        // e0_2.
        ServiceHolder serviceHolder3 = new ServiceHolder(appComponents.errorReporter, d);
        // The default prefs component is fetched twice, once for this counter and once for the
        // resolver below.
        Counter marathonResolverCounter = appHolder.getDefaultPrefsComponent().getMarathonResolverCounter();
        StreakUpdater controller = resourcesHolder.getController();
        WebViewRef streakStore = appHolder.getStreakStore();
        NpsSurvey resolver = appHolder.getDefaultPrefsComponent().getResolver();

        androidx.lifecycle.LifecycleRegistry lifecycle2 = currentLifecycle;
        // Arguments are matched by position; reordering same-typed ones still compiles but changes
        // which object fills which role.
        presenter = new MarathonPresenter(
                progressTimer,
                resultShareController,
                screenController,
                backButtonController,
                screenTimeManager,
                componentHolder,
                learningToolbarWidget,
                toolbarHolder,
                multiRoleAdapter,
                nextButtonHolder,
                textBuffer,
                scrollUpdater,
                prefsManager,
                progressTracker,
                resources11,
                stateRegistry2,
                serviceHolder3,
                lifecycle2,
                marathonResolverCounter,
                controller,
                streakStore,
                resolver
        );
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up button ends the test through the presenter and returns true, which skips the
        // default navigation.
        if (item.getItemId() == android.R.id.home) {
            presenter.finishTest();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to the screen logs one more
        // event.
        analytics.track(new ScreenEvent(R.string.ga_screen_marathon, null, null, 8));
    }

    @Override
    public final void setListener(ResultListener listener) {
        // Stored on the presenter, so calling this before onCreate finishes would dereference a
        // null presenter.
        presenter.listener = listener;
    }
}
