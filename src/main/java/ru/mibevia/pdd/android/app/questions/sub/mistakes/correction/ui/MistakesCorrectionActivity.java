/*
 * Runs the screen for correcting mistakes within one paper, whose id comes from the "PAPER_ID"
 * intent extra (-1 if absent). onCreate builds an exit-confirmation holder, the toolbar, the
 * answers adapter, the pager and the screen controller, and hands them to a
 * MistakesCorrectionPresenter. The view and callback methods dereference that presenter without
 * null checks, so they work only after onCreate. The home button asks the presenter whether
 * questions were answered before leaving, and each onResume sends a screen event.
 */
package ru.mibevia.pdd.android.app.questions.sub.mistakes.correction.ui;

import shuffle.ShufflingAnswerSelector;
import shufflestate.ShuffleState;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u_2;
import androidx.databinding.DataBindingUtil;

import adapterhost.AnswerAdapterHost;

import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;

import answers.AnswerSelector;
import answers.AnswerShuffleStorage;
import answers.QuestionsCallback;


import app.base.BaseActivity;

import app.core.AppServices;

import mistakes.MistakesCorrectionPresenter;

import app.delegates.TaggedDelegate;

import app.dispatch2.Analytics;

import analytics.event.ScreenEvent;

import app.holder.ComponentHolder;

import app.images.MultiRoleAdapter;

import io.sentry.config.ConfigValue;

import kotlin.jvm.internal.Intrinsics;

import app.versions.LocalizedResources;

import app.di5.AppModule;

import app.nps3.NpsComponent;

import pageview.MistakesPageView;

import pager.PagerHolder;

import app.profile.ProfileComponent;

import question.model.QuestionMode;

import app.delegates2.ScopeRegistry;

import result.presenter.MistakesResultHelper;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.RefQuestionsActivityBinding;

import savedstate2.SavedStateRegistryImpl;

import screen.ScreenDelegate;

import app.di13.ServiceContainer;

import app.paper.ResultShareController;

import app.sync.SharedTaskHolder;

import app.autoupdate.papers.MultiTask;

import ui.toolbar.ToolbarHolder;

import app.analytics2.AnalyticsPriority;

import app.training.screen.TrainingScreenController;

/**
 * Not final, unlike the all-mistakes activity, so it can be subclassed.
 */
public class MistakesCorrectionActivity extends BaseActivity implements MistakesPageView, AnswerAdapterHost, QuestionsCallback {
    /**
     * Null until onCreate; methods here use it directly and would throw NullPointerException if
     * called earlier.
     */
    public MistakesCorrectionPresenter correctionController;
    public AnswerSelector answersAdapter;
    /**
     * Set in onCreate and read in onResume, which the lifecycle runs after onCreate.
     */
    public AnalyticsContainerDelegate analyticsTracker;

    /**
     * Resolved during construction with a plain cast and no null check.
     */
    public final ServiceContainer mistakesViewModel = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
    public final ProfileComponent questionSettings = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);
    /**
     * Field initializers read ConfigValue.appXScope during construction, so it must be set before the activity is
     * instantiated or this throws a NullPointerException.
     */
    public final AppDependencies analyticsFactory = ConfigValue.appXScope.getAnalyticsDependencies();
    public final NpsComponent sessionFactory = ConfigValue.appXScope.getNpsComponent();

    @Override // pageview.MistakesPageView
    public final void setPageState(int currentVisibleItem, int visibleItems, boolean isFirstPage, boolean isLast) {
        // Forwards the four paging values to onAnswer unchanged.
        this.correctionController.onAnswer(currentVisibleItem, visibleItems, isFirstPage, isLast);
    }

    @Override // pageview.MistakesPageView
    public final void onRetry() {
        // A retry asks the presenter to refresh its items.
        this.correctionController.refreshItems();
    }

    @Override // pageview.MistakesPageView
    public final void setLoading(boolean isVisible) {
        // Reaches into the presenter's navigation object to set whether the action button is
        // enabled.
        this.correctionController.navigation.setFabEnabled(isVisible);
    }

    @Override // answers.QuestionsCallback
    public final void setDelegate(ScreenDelegate delegate) {
        // Overwrites the presenter's router field; the last delegate set wins.
        this.correctionController.router = delegate;
    }

    @Override // adapterhost.AnswerAdapterHost
    public final AnswerSelector getAnswersAdapter() {
        // Returns null before onCreate has assigned the adapter.
        return this.answersAdapter;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        RefQuestionsActivityBinding binding = (RefQuestionsActivityBinding) DataBindingUtil.setContentView(this, R.layout.ref_questions_activity);
        binding.hint.hide();
        // Bound to its own "wanna_exit_registry" registry and the back dispatcher, with the exit
        // dialog title; the presenter gets it as its alert controller.
        ComponentHolder alertController = new ComponentHolder(this, getResultCaller("wanna_exit_registry"), getBackDispatcher(), Integer.valueOf(R.string.exit_dialog_title), null);
        Analytics analytics = new Analytics((Toolbar) findViewById(R.id.toolbar), 10, this);
        analytics.mode = 1;
        ToolbarHolder toolbarController = new ToolbarHolder(analytics);
        // Fetched before TrainingScreenController is built, because that constructor takes it.
        this.analyticsTracker = this.analyticsFactory.getAnalyticsComponent();
        AnswerShuffleStorage visitStore = this.questionSettings.visitStore;
        Intrinsics.checkNotNullParameter(visitStore, "answerShuffleStorage");
        SavedStateRegistryImpl resultCaller = getResultCaller("answers_adapter_registry");
        // The answers adapter depends on the shuffle setting
        this.answersAdapter = visitStore.isShuffleEnabled() ? new ShufflingAnswerSelector(new ShuffleState(resultCaller)) : new AppServices(8);
        // The id is a long for the presenter but cast to int for resultHelper, so values past the
        // int range wrap, for example 4294967297 becomes 1.
        long paperId = getIntent().getLongExtra("PAPER_ID", -1);
        MistakesResultHelper resultHelper = new MistakesResultHelper(activityRouter(), (int) paperId, new AppModule());
        PagerHolder pagerController = new app.questions.PagerHolder(binding.viewPager, getSupportFragmentManager(), binding.tabsLayout, new SharedTaskHolder(QuestionMode.MISTAKES_CORRECTION, new MultiTask(20, this)), true, false);
        MultiRoleAdapter sheetAdapter = new MultiRoleAdapter(binding.hint);
        Integer valueOf = ru.mibevia.pdd.android.app.R.string.ga_screen_mistakes_correction;
        QuestionMode questionMode = QuestionMode.MISTAKES_CORRECTION;
        TrainingScreenController screenController = new TrainingScreenController(valueOf, this.analyticsTracker, questionMode);
        this.correctionController = new MistakesCorrectionPresenter(paperId, new ResultShareController(pagerController, sheetAdapter, screenController), getBackButtonController(), screenController, toolbarController, sheetAdapter, alertController, new u_2(binding.nextButtonContainer, stateRegistry()), this.mistakesViewModel.getMistakesRepository(), this.questionSettings.prefsManager, resultHelper, getResources(), stateRegistry(), d, this.sessionFactory.getController());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled here; all others go to the base class.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        MistakesCorrectionPresenter mistakesCorrectionPresenter = this.correctionController;
        // Reads the answered flag by its own key. If true, the exit dialog is shown instead of
        // leaving; if not, stats.finish() closes the screen. Both branches return true to mark the
        // event as consumed.
        if (((Boolean) mistakesCorrectionPresenter.hasAnsweredQuestions.get(mistakesCorrectionPresenter.hasAnsweredQuestions.key)).booleanValue()) {
            mistakesCorrectionPresenter.lifecycleHub.showExitDialog();
            return true;
        }
        mistakesCorrectionPresenter.stats.finish();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsPriority priority = AnalyticsPriority.NORMAL;
        // Sent on every resume, including returns from other screens, not only on first display.
        this.analyticsTracker.track(new ScreenEvent(Integer.valueOf(R.string.ga_screen_mistakes_correction), null, null, 8));
    }
}
