/*
 * Runs the dictation question screen. The constructor pulls the session store, view model and
 * results provider from ScopeRegistry. On a fresh start, onCreate first checks whether the current
 * session already holds a finished result; if it does, it clears the session and opens the result
 * screen. Otherwise onCreate builds the pager, timer, toolbar, exit dialog and next button and
 * passes them all into one DictationController. Host callbacks and the home button are forwarded
 * to that controller, so they rely on onCreate having got past its early return.
 */
package ru.mibevia.pdd.android.app.dictation.questions.ui;

import analytics.Analytics;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import ui.toolbar.ToolbarHolder;

import at.NextButtonController;
import at.OnSelectedListener;

import app.base.BaseActivity;

import callbacks.DictationHost;

import components.AnalyticsComponent;

import controller.AnswerAction;
import controller.DictationController;
import controller.ResultNavigator;

import app.delegates2.ScopeRegistry;

import f6.BackDispatcher;

import analytics.event.ScreenEvent;

import host.ActivityHost;

import question.model.QuestionMode;

import app.questions.PagerHolder;


import prefs.PreferencesComponent;

import progress.ProgressSaver;

import questions.QuestionsHost;

import savedstate2.SavedStateRegistryImpl;

import results.ResultsProvider;

import routing.ActivityRouter;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher;
import ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding;
import ru.mibevia.pdd.android.app.databinding.RefQuestionsActivityBinding;
import ru.mibevia.pdd.android.app.databinding.TimerViewBinding;
import ru.mibevia.pdd.android.app.dictation.result.ui.DictationResultActivity;

import app.holder.ComponentHolder;
import app.paper.ResultShareController;

import session.AnswerRecorder;
import session.DictationSession;

import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;

import timerstate.TimerState;

import storage.Preferences;

import store.SessionStore;

import app.sync.SharedTaskHolder;

import time.TimeProvider;

import ru.mibevia.pdd.android.app.timer.ui.TimerController;
import timer.KotlinResources;

import timing.LifecycleTimeProvider;


import app.training.screen.TrainingScreenController;

import viewmodel.DictationViewModel;

public final class DictationActivity extends BaseActivity implements QuestionsHost, DictationHost {

    /**
     * Resolved in the constructor; its repository feeds the ResultNavigator built in onCreate.
     */
    public final ResultsProvider resultsProvider;

    /**
     * Supplies the time provider that ProgressSaver uses, wrapped to follow the lifecycle.
     */
    public final SessionStore sessionStore;

    /**
     * Its session value is the DictationSession that is checked for a finished result and then
     * shared by ProgressSaver and AnswerRecorder.
     */
    public final DictationViewModel viewModel;

    /**
     * Assigned in onCreate and read by onResume, so it stays null if onCreate returns early.
     */
    public Analytics analytics;

    /**
     * Built as the last step of onCreate; every host callback and the home button delegate to it.
     */
    public DictationController dictationController;

    /**
     * Inflated in onCreate so the same timer text view can drive the TimerController display and
     * also sit in the menu.
     */
    public TimerViewBinding menuBinding;

    /**
     * Runs before onCreate, so ScopeRegistry must already hold all three types when the activity
     * is instantiated.
     */
    public DictationActivity() {
        Object obj = ScopeRegistry.get(SessionStore.class);
        this.sessionStore = (SessionStore) obj;
        Object obj2 = ScopeRegistry.get(DictationViewModel.class);
        this.viewModel = (DictationViewModel) obj2;
        Object obj3 = ScopeRegistry.get(ResultsProvider.class);
        this.resultsProvider = (ResultsProvider) obj3;
    }

    @Override
    public final void onQuestionAnswered(int questionIndex, int answerIndex, boolean correct, boolean finished) {
        DictationController controller = this.dictationController;
        controller.onQuestionAnswered(questionIndex, answerIndex, correct, finished);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The "dictation" registry reports whether state was restored, and is also shared with the
        // next button and the controller.
        SavedStateRegistryImpl dictationRegistry = getResultCaller("dictation");
        // On a fresh start with an already finished session, open its results instead
        if (!dictationRegistry.isRestored()) {
            DictationSession finishedSession = (DictationSession) this.viewModel.session.getValue();
            boolean finished;
            // Holding the session's monitor makes the finished-result peek and the clear happen as
            // one step with respect to other code that locks the session.
            synchronized (finishedSession) {
                finished = finishedSession.finishedResult.peek() != null;
                if (finished) {
                    finishedSession.clear();
                }
            }
            if (finished) {
                // Finishing and returning skips all the wiring below, which leaves the analytics,
                // menuBinding and dictationController fields null.
                startActivity(DictationResultActivity.companion.createIntent(this));
                finish();
                return;
            }
        }
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.ref_questions_activity);
        RefQuestionsActivityBinding refQuestionsActivityBinding = (RefQuestionsActivityBinding) viewDataBinding;
        refQuestionsActivityBinding.hint.show();
        this.analytics = ((AnalyticsComponent) ScopeRegistry.get(AnalyticsComponent.class)).analytics;
        TimerViewBinding inflate = TimerViewBinding.inflate(getLayoutInflater());
        this.menuBinding = inflate;
        TextView textView = inflate.timerTextView;
        // The timer text view wrapped here is what TimerController updates, and it is the same
        // view that later becomes the menu action view.
        KotlinResources timerView = new KotlinResources(textView, true);
        SavedStateRegistryImpl exitRegistry = getResultCaller("wanna_exit_registry");
        BackDispatcher dialogRegistry = dialogRegistry();
        // The exit-confirmation dialog keeps its own saved-state key and is shared by
        // TimeAnalyticsController and DictationController.
        ComponentHolder exitDialog = new ComponentHolder(this, exitRegistry, dialogRegistry, Integer.valueOf(R.string.dictation_exit_dialog_alert_title), Integer.valueOf(R.string.dictation_exit_dialog_alert_message));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        app.dispatch2.Analytics toolbarController = new app.dispatch2.Analytics(toolbar, 10, this);
        toolbarController.mode = 0;
        ToolbarHolder appBar = new ToolbarHolder(toolbarController);
        ViewPagerScrollSwitcher viewPager = refQuestionsActivityBinding.viewPager;
        FragmentManager pageFactory = getSupportFragmentManager();
        QuestionsTabLayoutBinding tabsLayout = refQuestionsActivityBinding.tabsLayout;
        QuestionMode questionsMode = QuestionMode.DICTATION;
        // The lambda defers reading the start time from the launching intent until the config asks
        // for it.
        SharedTaskHolder config = new SharedTaskHolder(questionsMode, () -> app.screen.ScreenUtils.takeStartTimeFromIntent(getIntent()));
        PagerHolder tabsPager = new PagerHolder(viewPager, pageFactory, tabsLayout, config, false, true);
        // The same tracker is given to the pager controller and to DictationController.
        TrainingScreenController pageTracker = new TrainingScreenController(Integer.valueOf(R.string.dictation_category), this.analytics, questionsMode);
        ResultShareController pagerController = new ResultShareController(tabsPager, null, pageTracker);
        Lifecycle lifecycle = getLifecycle();
        // This TimerState is shared by TimerController and DictationController, so both act on one
        // stopwatch.
        TimerState stopwatch = new TimerState(false, lifecycle);
        Handler handler = new Handler();
        TimerController timerController = new TimerController(stopwatch, timerView, handler, lifecycle);
        DictationSession session = (DictationSession) this.viewModel.session.getValue();
        TimeProvider timeProvider = this.sessionStore.timeProvider;
        LifecycleTimeProvider lifecycleTimeProvider = new LifecycleTimeProvider(timeProvider, lifecycle);
        ProgressSaver progressSaver = new ProgressSaver(session, lifecycleTimeProvider);
        NextButtonController nextButton = new NextButtonController(refQuestionsActivityBinding.nextButtonContainer, dictationRegistry, 0);
        SavedStateRegistryImpl timeRegistry = getResultCaller("time_analytics");
        TimeAnalyticsController timeAnalytics = new TimeAnalyticsController(exitDialog, null, this.analytics, timeRegistry, getLifecycle());
        // The recorder and the ProgressSaver above both write into the single session obtained
        // from the view model.
        AnswerRecorder answerRecorder = new AnswerRecorder(session);
        ActivityRouter router = getNavigator();
        ResultNavigator resultNavigator = new ResultNavigator(router, this.resultsProvider.repository);
        BackDispatcher dialogManager = dialogRegistry();
        ActivityHost host = new ActivityHost(this);
        Lifecycle controllerLifecycle = getLifecycle();
        Preferences preferences = ((PreferencesComponent) ScopeRegistry.get(PreferencesComponent.class)).preferences;
        Analytics controllerAnalytics = ((AnalyticsComponent) ScopeRegistry.get(AnalyticsComponent.class)).analytics;
        // Receives every collaborator built above; the order of steps matters only so that each
        // object exists before it is passed in.
        this.dictationController = new DictationController(answerRecorder, resultNavigator, timerController, stopwatch, pageTracker, pagerController, dialogManager, appBar, timeAnalytics, exitDialog, nextButton, progressSaver, dictationRegistry, host, controllerLifecycle, preferences, controllerAnalytics);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Reads menuBinding, which onCreate sets, and installs its timer text view as the action
        // view of the timer item.
        getMenuInflater().inflate(R.menu.timer_menu, menu);
        MenuItem findItem = menu.findItem(R.id.timer);
        TimerViewBinding timerViewBinding = this.menuBinding;
        findItem.setActionView(timerViewBinding.timerTextView);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home button is handled here; it is sent to the controller's back handler and
        // reported as consumed.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        DictationController controller = this.dictationController;
        controller.backHandler.handle();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics currentAnalytics = this.analytics;
        // A screen event is tracked on every resume, including returns from other screens.
        currentAnalytics.track(new ScreenEvent(R.string.dictation_category, null, null, 8));
    }

    @Override
    public final void onAnswerSelected(int questionIndex, int answerIndex, OnSelectedListener onSelectedListener, boolean correct) {
        DictationController controller = this.dictationController;
        // The selection is not applied here: it is wrapped in an action held by the next button,
        // and a later selection overwrites the pending one before the button is shown.
        AnswerAction action = new AnswerAction(controller, onSelectedListener, answerIndex, questionIndex, correct, 0);
        NextButtonController nextButton = controller.nextButton;
        nextButton.action = action;
        nextButton.show();
    }
}
