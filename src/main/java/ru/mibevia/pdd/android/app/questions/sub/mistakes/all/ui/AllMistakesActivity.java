/*
 * Runs the screen that shows every question answered wrongly before, in QuestionMode.MISTAKES_ALL.
 * The constructor resolves three components from ScopeRegistry and takes the analytics and NPS
 * components from ConfigValue.appXScope. onCreate builds the answers adapter, toolbar, pager, hint
 * sheet and screen controller, then passes them all into one MistakesSessionPresenter. Each view
 * and callback method forwards to that presenter, so any call before onCreate throws
 * UninitializedPropertyAccessException instead of acting on a null presenter.
 */
package ru.mibevia.pdd.android.app.questions.sub.mistakes.all.ui;

import shuffle.ShufflingAnswerSelector;
import shufflestate.ShuffleState;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u_2;
import androidx.databinding.DataBindingUtil;

import adapterhost.AnswerAdapterHost;

import app.di3.AppDependencies;

import answers.AnswerSelector;
import answers.AnswerShuffleStorage;
import answers.QuestionsCallback;

import app.base.BaseActivity;

import app.core.AppServices;
import app.core.SupportHelpers;

import app.delegates.TaggedDelegate;

import app.dispatch2.Analytics;

import timing.ElapsedTimer;

import app.images.MultiRoleAdapter;

import io.sentry.config.ConfigValue;
import io.sentry.internal.debugmeta.c_2;

import kotlin.jvm.internal.Intrinsics;

import app.versions.LocalizedResources;

import app.mistakes.MistakesSessionPresenter;

import app.nps3.NpsComponent;

import pageview.MistakesPageView;

import pager.PagerHolder;

import app.profile.ProfileComponent;

import question.model.QuestionMode;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import router.RouterAdapter;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.RefQuestionsActivityBinding;

import savedstate2.SavedStateRegistryImpl;

import app.di2.AppComponent;

import screen.ScreenDelegate;

import app.di13.ServiceContainer;

import session.questions.SessionRepository;

import app.paper.ResultShareController;

import app.ui.theme.AppComponents;

import app.support.ServiceHolder;

import app.sync.SharedTaskHolder;

import app.autoupdate.papers.MultiTask;

import ui.toolbar.ToolbarHolder;

import app.training.screen.TrainingScreenController;

/**
 * Serves as the paging view, the answers adapter host and the questions callback at once, so the
 * presenter and pages can reach it through any of the three interfaces.
 */
public final class AllMistakesActivity extends BaseActivity implements MistakesPageView, AnswerAdapterHost, QuestionsCallback {
    /**
     * Null until onCreate assigns it; every accessor below checks for null and throws with this
     * field's name.
     */
    public MistakesSessionPresenter allMistakesController;
    /**
     * Chosen once in onCreate from the shuffle setting and then returned by getAnswersAdapter.
     */
    public AnswerSelector answersAdapter;

    public final AppDependencies analyticsFactory;
    public final NpsComponent sessionFactory;

    /**
     * The same mode goes to both SharedTaskHolder and TrainingScreenController, so the pager and
     * the screen analytics report one mode.
     */
    public final QuestionMode screenMode = QuestionMode.MISTAKES_ALL;
    public final AppComponents mistakesStore;
    public final ServiceContainer mistakesViewModel;
    public final ProfileComponent questionSettings;

    @Override // pageview.MistakesPageView
    public final void setPageState(int currentVisibleItem, int visibleItems, boolean isFirstPage, boolean isLast) {
        MistakesSessionPresenter mistakesSessionPresenter = this.allMistakesController;
        if (mistakesSessionPresenter != null) {
            mistakesSessionPresenter.onAnswered(currentVisibleItem, visibleItems, isFirstPage, isLast);
        } else {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached; it only ends the branch for Java's flow analysis.
            Intrinsics.throwUninitializedPropertyAccessException("allMistakesController");
            throw null;
        }
    }

    @Override // pageview.MistakesPageView
    public final void onRetry() {
        MistakesSessionPresenter mistakesSessionPresenter = this.allMistakesController;
        if (mistakesSessionPresenter != null) {
            // A retry reloads the questions through showQuestions rather than re-running onCreate.
            mistakesSessionPresenter.showQuestions();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("allMistakesController");
            throw null;
        }
    }

    @Override // pageview.MistakesPageView
    public final void setLoading(boolean usesVertical) {
        MistakesSessionPresenter mistakesSessionPresenter = this.allMistakesController;
        if (mistakesSessionPresenter != null) {
            // The boolean is passed on as the presenter's action-enabled state.
            mistakesSessionPresenter.setActionEnabled(usesVertical);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("allMistakesController");
            throw null;
        }
    }

    @Override // answers.QuestionsCallback
    public final void setDelegate(ScreenDelegate questionsDelegate) {
        MistakesSessionPresenter mistakesSessionPresenter = this.allMistakesController;
        if (mistakesSessionPresenter != null) {
            // Assigns the listener field directly, replacing any earlier delegate rather than
            // adding a second one.
            mistakesSessionPresenter.listener = questionsDelegate;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("allMistakesController");
            throw null;
        }
    }

    @Override // adapterhost.AnswerAdapterHost
    public final AnswerSelector getAnswersAdapter() {
        AnswerSelector answerSelector = this.answersAdapter;
        if (answerSelector != null) {
            return answerSelector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("answersAdapter");
        throw null;
    }

    /**
     * Each component is resolved and checked for null before the cast, so a missing binding fails
     * with a "get(...)" message and a wrong type fails with ClassCastException.
     */
    public AllMistakesActivity() {
        Component koinGet = ScopeRegistry.resolve(AppComponents.class);
        Intrinsics.checkNotNullExpressionValue(koinGet, "get(...)");
        this.mistakesStore = (AppComponents) koinGet;
        Component koinGet2 = ScopeRegistry.resolve(ServiceContainer.class);
        Intrinsics.checkNotNullExpressionValue(koinGet2, "get(...)");
        this.mistakesViewModel = (ServiceContainer) koinGet2;
        Component koinGet3 = ScopeRegistry.resolve(ProfileComponent.class);
        Intrinsics.checkNotNullExpressionValue(koinGet3, "get(...)");
        this.questionSettings = (ProfileComponent) koinGet3;
        // ConfigValue.appXScope has to be set before this activity is created. If it is missing, construction
        // fails with "appXScope" as the name.
        AppComponent appComponent = ConfigValue.appXScope;
        if (appComponent != null) {
            this.analyticsFactory = appComponent.getAnalyticsDependencies();
            AppComponent appComponent2 = ConfigValue.appXScope;
            if (appComponent2 != null) {
                this.sessionFactory = appComponent2.getNpsComponent();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appXScope");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle state) {
        // The Activity contract requires super.onCreate before the layout and helper lookups that
        // follow.
        super.onCreate(state);
        RefQuestionsActivityBinding binding = (RefQuestionsActivityBinding) DataBindingUtil.setContentView(this, R.layout.ref_questions_activity);
        // The hint starts hidden; sheetAdapter below wraps this same view and controls it from
        // then on.
        binding.hint.hide();
        AnswerShuffleStorage visitStore = this.questionSettings.visitStore;
        Intrinsics.checkNotNullParameter(visitStore, "answerShuffleStorage");
        // The registry is obtained on both paths but only the shuffling branch uses it.
        SavedStateRegistryImpl resultCaller = getResultCaller("answers_adapter_registry");
        // The answers adapter depends on the shuffle setting
        this.answersAdapter = visitStore.isShuffleEnabled() ? new ShufflingAnswerSelector(new ShuffleState(resultCaller)) : new AppServices(8);
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        Analytics analytics = new Analytics((Toolbar) findViewById, 10, this);
        // Mode 0 here; the correction screen sets 1 on its own Analytics.
        analytics.mode = 0;
        ToolbarHolder toolbarController = new ToolbarHolder(analytics);
        // The pager takes its views from the binding, and its task holder carries screenMode.
        PagerHolder pagerController = new app.questions.PagerHolder(binding.viewPager, getSupportFragmentManager(), binding.tabsLayout, new SharedTaskHolder(this.screenMode, new MultiTask(15, this)), true, false);
        MultiRoleAdapter sheetAdapter = new MultiRoleAdapter(binding.hint);
        Integer valueOf = ru.mibevia.pdd.android.app.R.string.ga_screen_mistakes_all;
        AppDependencies appDependencies = this.analyticsFactory;
        // This one controller goes both into ResultShareController and directly into the
        // presenter, so both report through the same instance.
        TrainingScreenController screenController = new TrainingScreenController(valueOf, appDependencies.getAnalyticsComponent(), this.screenMode);
        // sheetAdapter and screenController each appear twice, once inside ResultShareController
        // and once directly. sessionDataRepository.getValue() is also read twice, for c_2 and as
        // its own argument, and stateRegistry() is passed to both u_2 and the presenter.
        this.allMistakesController = new MistakesSessionPresenter(new ResultShareController(pagerController, sheetAdapter, screenController), screenController, new ElapsedTimer(), getBackButtonController(), toolbarController, new u_2(binding.nextButtonContainer, stateRegistry()), sheetAdapter, new RouterAdapter(activityRouter(), new SupportHelpers()), getResources(), this.sessionFactory.getController(), new c_2(new ServiceHolder(this.mistakesStore.taskQueue, d), (SessionRepository) this.mistakesViewModel.sessionDataRepository.getValue()), (SessionRepository) this.mistakesViewModel.sessionDataRepository.getValue(), this.questionSettings.prefsManager, stateRegistry());
    }
}
