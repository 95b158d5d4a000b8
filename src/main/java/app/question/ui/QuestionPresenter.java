/*
 * Drives a question-paper training screen around one current QuestionBlock. It records answers on
 * the block's items and reports answers, page time and results through analytics.service. It moves
 * between pages through resultShare and opens the result screen once QuestionItems reports the
 * block ready for a result in FULL_THEME mode. The constructor hands this presenter to the toolbar
 * widget, component holder, pager host, adapter, next button and a task subscription, so their
 * callbacks all end here. Time per page is kept by timer, which saveProgress reports and restarts.
 * While paused, advance parks the result in pendingResult and onResume opens it.
 */
package app.question.ui;

import android.content.res.Resources;

import androidx.appcompat.widget.u_2;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.collections.MapsKt;

import app.analytics5.Analytic;
import app.di3.AnalyticsContainerDelegate;
import analytics.event.AnalyticsEvent;
import analytics.event.ScreenEvent;
import app.analytics2.AnalyticsPriority;
import answers.AnswerListener;
import category.CategoryInteractor;
import app.holder.ComponentHolder;
import cookies.CookieStore;
import dialog.DialogState;
import app.exam.ResultNavigator;
import results.ResultListener;
import features.FeatureFlag;
import app.images.MultiRoleAdapter;
import app.mistakes.TaskRunner;
import question.model.ProgressState;
import question.model.QuestionBlock;
import question.model.QuestionItem;
import question.model.QuestionMode;
import app.nps.ActionCounter;
import app.nps.Counter;
import app.nps.NpsSurvey;
import app.paper.ResultShareController;
import parcel.ParcelItem;
import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;
import questions.QuestionItems;
import app.questions.tasks.SessionTimeTask;
import questiontasks.MelveVoTask;
import result.presenter.MistakesResultHelper;
import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateValue;
import app.settings3.AppPreferences;
import stats.AnswerTask;
import stats.TrainingStats;
import app.support.ServiceHolder;
import subscriptions.TaskSubscription;
import timing.QuestionTimer;
import ui.toolbar.ToolbarHolder;
import app.sync.LearningToolbarWidget;
import f6.AnalyticsTracker;
import app.training.screen.TrainingScreenController;
import app.learning.repository.StreakUpdater;
import dradezo.WebViewRef;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.question.data.Question;

public final class QuestionPresenter implements AnswerListener, LifecycleObserver {
    public final MultiRoleAdapter adapter;
    public final TrainingStats analytics;
    public final Analytic analytic;
    /**
     * Saved-state flag, false by default. The first answer sets it, and from then on finishTest
     * shows the exit dialog instead of leaving.
     */
    public final SavedStateValue answeredFlag = new SavedStateValue("are_there_answered_questions", Boolean.FALSE, 4);
    /**
     * Opens the result screen only in the recommender case chosen in sendResultAnalytics.
     */
    public final ResultNavigator alternateNavigator;
    public final Counter counter;
    /**
     * Read here only for the paper category in its preferences; the recommender checks use
     * categoryInteractor instead.
     */
    public final CategoryInteractor clock;
    public final CategoryInteractor categoryInteractor;
    public final ComponentHolder holder;
    public final TimeAnalyticsController progress;
    public final QuestionTimer timer;
    /**
     * Saved-state slot for a ProgressState parked by advance while paused; null means no result is
     * waiting.
     */
    public final SavedStateValue pendingResult;
    public final u_2 nextButton;
    public final Resources resources;
    public final ParcelItem session;
    public final TrainingScreenController trainingController;
    public final ServiceHolder serviceHolder;
    public final NpsSurvey npsSurvey;
    public final StreakUpdater sessionTimer;
    public final FeatureFlag themeMode;
    /**
     * Closed when leaving the screen, and used to open the result screen whenever
     * alternateNavigator does not apply.
     */
    public final ResultNavigator navigator;
    public final ToolbarHolder toolbar;
    public final WebViewRef webView;
    /**
     * Set by onPause and cleared by onResume; advance reads it to choose between opening the
     * result now and parking it.
     */
    public boolean paused;
    /**
     * Replaced when a loaded block arrives. restoreQuestionState must follow any replacement so
     * that the timer, progress and pages match the new block.
     */
    public QuestionBlock block;
    /**
     * Null disables hints in QuestionPaperCallbacks.onHintRequested.
     */
    public ResultListener examView;
    public final ResultShareController resultShare;

    public QuestionPresenter(ParcelItem parcelItem, MistakesResultHelper mistakesResultHelper, TrainingStats stats, CategoryInteractor categoryInteractor, QuestionTimer questionTimer, ResultShareController resultShareController, TrainingScreenController trainingScreenController, TimeAnalyticsController progressIndicator, AnalyticsTracker analyticsTracker, ToolbarHolder toolbarHolder, MultiRoleAdapter multiRoleAdapter, ComponentHolder componentHolder, LearningToolbarWidget learningToolbarWidget, u_2 nextButton, ResultNavigator resultNavigator, ResultNavigator resultNavigator2, androidx.lifecycle.LifecycleRegistry lifecycle, Resources resources, RootSavedStateRegistry rootSavedStateRegistry, ServiceHolder serviceHolder, AnalyticsContainerDelegate analyticsContainerDelegate, CategoryInteractor categoryInteractor2, FeatureFlag featureFlag, CookieStore cookieStore, StreakUpdater activityTracker, Counter counter, WebViewRef webViewRef, NpsSurvey npsSurvey) {
        this.session = parcelItem;
        this.analytics = stats;
        this.clock = categoryInteractor;
        this.trainingController = trainingScreenController;
        this.resultShare = resultShareController;
        this.timer = questionTimer;
        this.progress = progressIndicator;
        this.toolbar = toolbarHolder;
        this.adapter = multiRoleAdapter;
        this.holder = componentHolder;
        this.nextButton = nextButton;
        this.navigator = resultNavigator;
        this.alternateNavigator = resultNavigator2;
        this.resources = resources;
        this.analytic = analyticsContainerDelegate;
        this.serviceHolder = serviceHolder;
        this.categoryInteractor = categoryInteractor2;
        this.themeMode = featureFlag;
        this.sessionTimer = activityTracker;
        this.counter = counter;
        this.webView = webViewRef;
        this.npsSurvey = npsSurvey;
        this.pendingResult = new SavedStateValue("pending_full_theme_result", null, null, 8);
        // Both saved values are registered here, before isRestored is consulted below.
        rootSavedStateRegistry.register(this.pendingResult);
        rootSavedStateRegistry.register(this.answeredFlag);
        questionTimer.deadline = -1L;
        // The first block is resolved for the paper category stored in preferences, before
        // anything else reads this.block.
        this.block = mistakesResultHelper.resolvePageData(null, ((AppPreferences) categoryInteractor.preferences).getPaperCategory());
        cookieStore.refresh();
        ServiceHolder service = stats.service;
        Integer value = 23;

        // Subscribed under 23, the same number QuestionActionTask uses to submit LoadBlockTask;
        // the handler set below is QuestionPaperCallbacks.onValue.
        TaskSubscription subscription = new TaskSubscription(service, value);
        subscription.valueHandler = new QuestionPaperCallbacks(this);
        subscription.subscribe();
        // Must run after block is set, because it syncs analytics, progress, timer and pages to
        // that block.
        restoreQuestionState();
        // The dialog opens only on a fresh start, not after state restoration, and only when
        // QuestionItems reports the block finished.
        if (!rootSavedStateRegistry.isRestored() && QuestionItems.isFinished(this.block.questions)) {
            ((DialogState) learningToolbarWidget.dialog).show();
        }
        // Index 1 gives the toolbar behaviour and index 0 the component-holder behaviour; see
        // QuestionActionTask.
        QuestionActionTask wrap = new QuestionActionTask(this, 1);
        ((LinkedHashSet) learningToolbarWidget.actionListeners).add(wrap);
        QuestionActionTask wrap2 = new QuestionActionTask(this, 0);
        ((LinkedHashSet) componentHolder.fifth).add(wrap2);
        resultShareController.host = new QuestionPaperCallbacks(this);
        // currentIndex must be a valid index into questions; the title shows that question's paper
        // id and order.
        Question question = this.block.questions[this.block.currentIndex].question;
        ToolbarHolder toolbarHolder2 = this.toolbar;
        Resources resources2 = this.resources;
        Object[] args = new Object[2];
        args[0] = question.getPaperId();
        args[1] = question.getPaperOrder();
        toolbarHolder2.setTitle(resources2.getString(R.string.favorite_toolbar_paper_subtitle, args));
        multiRoleAdapter.setFabEnabled(true);
        multiRoleAdapter.secondary = new QuestionPaperCallbacks(this);
        nextButton.g_3 = new QuestionPaperCallbacks(this);
        // A block that is ready for a result shows show_result and adjusts the bottom margin;
        // otherwise the button shows next_question. onAnswerSelected repeats this choice after
        // each answer.
        if (QuestionItems.isReadyForResult(this.block.questions, QuestionMode.FULL_THEME)) {
            nextButton.B(R.string.show_result);
            multiRoleAdapter.adjustBottomMargin();
        } else {
            nextButton.B(R.string.next_question);
        }
        // Registering as an observer makes onPause and onResume run, and the deferred result in
        // pendingResult depends on them.
        lifecycle.addObserver(this);
        analyticsTracker.register(new TaskRunner(18, this));
    }

    /**
     * Records an answer, then either relabels the next button or advances. The two conditions
     * below are exact complements, so exactly one branch runs. Unmarked with autoAdvance true only
     * updates the button; any other combination calls advance(false). Example: marked=false and
     * autoAdvance=false advances immediately.
     */
    @Override
    public final void onAnswerSelected(int index, int answer, boolean marked, boolean autoAdvance) {
        this.sessionTimer.updateStreak();
        this.progress.markAnswered(index);
        QuestionItem item = this.block.questions[index];
        item.selectedAnswer = answer;
        item.marked = marked;
        long questionId = item.question.getId();
        long currentTimeMillis = System.currentTimeMillis();
        TrainingStats analytics = this.analytics;
        // One AnswerTask carries the answer, question id, marked flag and the current wall-clock
        // time for the current ticket.
        analytics.service.submit(new AnswerTask(analytics.ticketNumber, answer, 1, questionId, currentTimeMillis, marked), 14);
        if (!marked && autoAdvance) {
            if (QuestionItems.isReadyForResult(this.block.questions, QuestionMode.FULL_THEME)) {
                this.nextButton.B(R.string.show_result);
                this.adapter.adjustBottomMargin();
            } else {
                this.nextButton.B(R.string.next_question);
            }
            this.nextButton.F();
        }
        if (marked || !autoAdvance) {
            advance(false);
        }
        Boolean answered = Boolean.TRUE;
        // From now on finishTest shows the exit dialog instead of closing directly.
        this.answeredFlag.value = answered;
        // Only an answer to the question at index 0 sends the first-question event, whatever order
        // the answers come in.
        if (index == 0) {
            this.trainingController.sendFirstQuestionEvent();
        }
    }

    /**
     * Pushes the current questions to resultShare without triggering its change notification.
     */
    @Override
    public final void onItemsChanged() {
        QuestionItem[] questionItemArr = this.block.questions;
        ResultShareController resultShareController = this.resultShare;
        resultShareController.setQuestionAtInitialPositionWithoutNotify(questionItemArr);
    }

    /**
     * Either finishes the paper or moves to another page. isButton goes into the show-result
     * event, and when moving on it picks goToNextPage over goToPage.
     */
    public final void advance(boolean isButton) {
        // The count comes from QuestionItems.getCorrect and is reported as answeredCount.
        int answeredCount = QuestionItems.getCorrect(this.block.questions).size();
        boolean readyForResult = QuestionItems.isReadyForResult(this.block.questions, QuestionMode.FULL_THEME);
        ResultShareController resultShareController = this.resultShare;
        if (readyForResult) {
            QuestionItem[] questionItemArr = this.block.questions;
            int length = questionItemArr.length;
            boolean passed = QuestionItems.isPassed(questionItemArr, QuestionMode.FULL_THEME);
            this.trainingController.sendShowResultEvent(isButton);
            // Time on the last page is submitted before the result is opened or parked.
            saveProgress();
            if (this.paused) {
                // the result screen is opened in onResume
                ProgressState savedState = new ProgressState(length, answeredCount, passed);
                this.pendingResult.value = savedState;
            } else {
                sendResultAnalytics(length, answeredCount, passed);
                this.navigator.close();
            }
            TrainingStats analytics = this.analytics;
            // Submitted in both branches, whether the result was opened or parked.
            analytics.service.submit(new MelveVoTask(passed, analytics.sessionId, answeredCount, analytics.ticketNumber, 3), 12);
            return;
        }
        int statusCode = resultShareController.getStatusCode();
        // The next index is computed from the questions and resultShare's current status code.
        int nextIndex = QuestionItems.nextIndex(this.block.questions, statusCode);
        resultShareController.shouldTrackLastValue = false;
        if (isButton) {
            resultShareController.goToNextPage(nextIndex);
        } else {
            resultShareController.goToPage(nextIndex);
        }
    }

    /**
     * Handles leaving the paper. After any answer, it only shows the exit dialog. With no answers,
     * it submits page time, closes the screen and reports the back press.
     */
    public final void finishTest() {
        if (((Boolean) this.answeredFlag.get(this.answeredFlag.initialValue)).booleanValue()) {
            this.holder.showExitDialog();
            return;
        }
        saveProgress();
        this.navigator.close();
        this.trainingController.sendBackPressedEvent();
    }

    /**
     * Opens the result screen and records the result analytics.
     */
    public final void sendResultAnalytics(int totalQuestions, int answeredCount, boolean passed) {
        boolean isFullTheme = this.themeMode.isEnabled();
        Analytic analytic = this.analytic;
        CategoryInteractor categoryInteractor = this.categoryInteractor;
        // If the full-theme flag is on or the recommender is disabled, the recommender is marked
        // as shown. If the flag is off and the recommender is enabled, a not-shown event is
        // tracked instead.
        if (isFullTheme || !categoryInteractor.isRecommenderEnabled()) {
            categoryInteractor.markRecommenderShown();
        } else if (categoryInteractor.isRecommenderEnabled()) {
            AnalyticsEvent event = new AnalyticsEvent(Integer.valueOf(R.string.ga_drom_auto),
                    Integer.valueOf(R.string.recommender_not_showed_bulls), null,
                    new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL);
            analytic.track(event);
        }
        // alternateNavigator is used only when a recommender exists and the flag is on; every
        // other combination uses navigator.
        if (categoryInteractor.hasRecommender() && isFullTheme) {
            this.alternateNavigator.openResultScreen(answeredCount, totalQuestions, passed);
        } else {
            this.navigator.openResultScreen(answeredCount, totalQuestions, passed);
        }
        // passed selects the success label, otherwise the fail label.
        int res = passed ? R.string.ga_result_screen_success : R.string.ga_result_screen_fail;
        AnalyticsEvent event2 = new AnalyticsEvent(Integer.valueOf(R.string.ga_result), Integer.valueOf(res), null,
                new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL);
        analytic.track(event2);
        ActionCounter actionCounter = (ActionCounter) this.counter;
        // The counter grows by one for each call, that is, for each result opened.
        actionCounter.setCount(actionCounter.getCount() + 1);
        // The survey view is selected only when npsSurvey says it should be shown.
        if (this.npsSurvey.shouldShow()) {
            this.webView.selectById("pdd_nps");
        }
    }

    /**
     * Reports time on the current page and starts timing afresh. Elapsed time is read before
     * restart, which begins the next interval. It runs on page changes, before leaving, and when a
     * finished block is restored.
     */
    public final void saveProgress() {
        int statusCode = this.resultShare.getStatusCode();
        QuestionTimer timer = this.timer;
        long elapsed = timer.getElapsed();
        TrainingStats analytics = this.analytics;
        analytics.service.submit(new SessionTimeTask(analytics.ticketNumber, statusCode, elapsed, 4), 16);
        timer.restart();
    }

    /**
     * Brings analytics, progress, timer and pages in line with block. The constructor and onValue
     * call it after setting block.
     */
    public final void restoreQuestionState() {
        int ticketNumber = this.block.ticketNumber;
        // Later events carry this block's ticket number.
        this.analytics.ticketNumber = ticketNumber;
        this.progress.setQuestions(this.block.questions);
        long elapsed = this.block.elapsed;
        QuestionTimer questionTimer = this.timer;
        questionTimer.reset();
        // The offset carries time already spent on the block, so the timer continues from
        // block.elapsed rather than from zero.
        questionTimer.offset = elapsed;
        questionTimer.deadline = -1L;
        // A finished block has its time submitted right away; otherwise timing simply starts
        // again.
        if (QuestionItems.isFinished(this.block.questions)) {
            saveProgress();
        } else {
            questionTimer.restart();
        }
        QuestionItem[] questions = this.block.questions;
        ResultShareController resultShareController = this.resultShare;
        resultShareController.setQuestions(questions);
        // The pager opens at the block's saved current index.
        resultShareController.goToPage(this.block.currentIndex);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        this.paused = true;
    }

    /**
     * Tracks a screen event on every resume, including the first, then opens any result parked
     * while paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        ScreenEvent event;
        int themeId = this.session.index;
        // themeId 29 sends a fixed screen name with no parameters; any other value sends its id as
        // theme_id.
        if (themeId == 29) {
            event = new ScreenEvent(null, "Обновленные вопросы", MapsKt.emptyMap(), 61);
        } else {
            long id = themeId;
            Map map = jq.u_2.U(new kotlin.Pair("theme_id", Long.valueOf(id)));
            event = new ScreenEvent(null, "Тренировка по теме", map, 61);
        }
        this.analytic.track(event);
        // paused is cleared before the parked result is handled, so any later advance opens
        // results directly.
        this.paused = false;
        // A result parked while paused is opened now, and pendingResult is cleared.
        ProgressState state = (ProgressState) this.pendingResult.get(null);
        if (state != null) {
            this.pendingResult.value = null;
            sendResultAnalytics(state.questionCount, state.answeredCount, state.passed);
            this.navigator.close();
        }
    }
}
