/*
 * Drives a timed question session: it resolves a question block, records each answer, moves
 * between pages, and shows the result through one of two ResultNavigators once the block is done.
 * The constructor registers three saved-state values and attaches ExamListener and
 * ExamActionHandler instances to the toolbars, the timer controller and the share controller. It
 * then loads the questions and sets the toolbar text. onAnswer stores the choice on its
 * QuestionItem and enqueues an AnswerTask; saveProgress then either moves to the next unanswered
 * page or finishes the session. The lifecycle callbacks set paused, so a result reached while
 * paused is kept in pendingMelveVo and shown on resume.
 */
package app.exam;

import android.content.res.Resources;

import androidx.appcompat.widget.u_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.analytics5.Analytic;
import answers.AnswerListener;
import kotlin.Pair;
import examstate.ExamScreenState;
import category.CategoryInteractor;
import app.holder.ComponentHolder;
import app.di.DependencyContainer;
import cookies.CookieStore;
import app.di3.AnalyticsContainerDelegate;
import dialog.DialogState;
import analytics.event.AnalyticsEvent;
import analytics.event.ScreenEvent;
import features.FeatureFlag;
import app.images.MultiRoleAdapter;
import app.sync.LearningToolbarWidget;
import app.lesson.model.LessonCatalog;
import maps.MapUtils;
import result.presenter.MistakesResultHelper;
import app.nps.ActionCounter;
import app.nps.Counter;
import parcel.ParcelItem;
import app.analytics2.AnalyticsPriority;
import app.paidpromo.PaidPromoTracker;
import questionlist.QuestionLists;
import questiontasks.ResultTask;
import app.questions.tasks.SessionTimeTask;
import question.model.ProgressState;
import question.model.QuestionBlock;
import question.model.QuestionItem;
import question.model.QuestionMode;
import app.tasks3.TaskRunner;
import savedstate2.BooleanPreference;
import savedstate2.RootSavedStateRegistry;
import ru.mibevia.pdd.android.app.timer.ui.TimerController;
import app.support.ServiceHolder;
import app.settings3.AppPreferences;
import app.paper.ResultShareController;
import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;
import subscriptions.TaskSubscription;
import app.nps.NpsSurvey;
import ru.mibevia.pdd.android.app.timer.TimeManagementController;
import ui.toolbar.ToolbarHolder;
import f6.AnalyticsTracker;
import stats.AnswerTask;
import tracking.SessionTracker;
import app.training.screen.TrainingScreenController;
import dradezo.WebViewRef;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.question.data.Question;

public final class ResultPresenter implements AnswerListener, LifecycleObserver {

    // Result of a session finished while paused; shown on resume.
    public final BooleanPreference pendingMelveVo = new BooleanPreference("pending_theme_result", null, null, 8);

    /**
     * Set to true on any accepted answer. onBackPressed reads it to decide between showing the
     * exit dialog and closing at once.
     */
    public final BooleanPreference hasAnsweredQuestions =
        new BooleanPreference("are_there_answered_questions", Boolean.FALSE, 4);

    /**
     * Holds the session's accumulated elapsed time as a Long that survives recreation.
     * loadQuestions seeds it from the block when it is empty, and saveElapsedTime adds each new
     * slice to it.
     */
    public final BooleanPreference elapsedTime = new BooleanPreference();

    /**
     * Restarted from the stored elapsed time in loadQuestions and stopped when the session ends or
     * the user backs out. Its finish listener is an ExamListener.
     */
    public final TimerController resultSaver;

    /**
     * Holds the time limit of one minute per question and reports the elapsed time. Once it
     * reports finished, the session counts as over, just as when every question is answered.
     */
    public final TimeManagementController timer;

    public final TimeAnalyticsController questionStore;

    public final ComponentHolder componentHolder;

    public final ResultNavigator navigator;

    /**
     * True between ON_PAUSE and ON_RESUME. saveProgress checks it so that no result screen is
     * started in the background.
     */
    public boolean paused;

    /** Whether answers are taken: closed while a reloaded question block is on its way (ExamActionHandler). */
    public static final class AnswerGate {
        /**
         * Marked volatile so that a write made on one thread is seen by the others without
         * locking.
         */
        public volatile boolean open = true;
    }

    /** Closed by ExamActionHandler when it reloads the block; ExamListener opens it when the block arrives. */
    public final AnswerGate answerGate = new AnswerGate();

    /**
     * Chosen over navigator for the result only when the interactor reports isMelveVo and the
     * feature flag is on.
     */
    public final ResultNavigator themeNavigator;

    public final TrainingScreenController trainingController;

    public final CategoryInteractor categoryInteractor;

    /**
     * Current block of questions, read by nearly every method. Its count is the page to open, and
     * its seed is the starting elapsed time.
     */
    public QuestionBlock questionBlock;

    public ExamScreenState themeBinding;

    public final ResultShareController shareController;

    public final MultiRoleAdapter adapter;

    public final u_2 toolbar;

    public final ServiceHolder serviceHolder;

    /**
     * A second CategoryInteractor, used only for the recommender checks in showResult.
     */
    public final CategoryInteractor analyticsInteractor;

    public final FeatureFlag featureFlags;

    public final Analytic analytics;

    public final TaskRunner taskRunner;

    public final Counter counter;

    public final ToolbarHolder toolbarHolder;

    public final Resources resources;

    public final ParcelItem parcelItem;

    public final PaidPromoTracker paidPromoStore;

    public final WebViewRef webViewRef;

    public final NpsSurvey npsSurvey;

    public final SessionTracker tracker;

    public ResultPresenter(
        ParcelItem parcelItem,
        ResultNavigator resultNavigator,
        ResultNavigator melveVoNavigator,
        TimerController resultSaver,
        ResultShareController resultShareController,
        TimeManagementController timer,
        TrainingScreenController trainingScreenController,
        TimeAnalyticsController questionStore,
        AnalyticsTracker analyticsTracker,
        MistakesResultHelper mistakesResultHelper,
        SessionTracker tracker,
        CategoryInteractor categoryInteractor,
        ToolbarHolder toolbarHolder,
        ComponentHolder learningToolbarWidget,
        ComponentHolder componentHolder,
        MultiRoleAdapter multiRoleAdapter,
        u_2 toolbarView,
        RootSavedStateRegistry savedStateRegistry,
        ServiceHolder serviceHolder,
        androidx.lifecycle.LifecycleRegistry lifecycle,
        CategoryInteractor categoryInteractor2,
        FeatureFlag strategy,
        AnalyticsContainerDelegate analyticsContainerDelegate,
        CookieStore cookieStore,
        TaskRunner taskRunner,
        Counter counter,
        Resources resources,
        PaidPromoTracker paidPromoStore,
        WebViewRef webViewRef,
        NpsSurvey npsSurvey
    ) {
        this.resultSaver = resultSaver;
        this.timer = timer;
        this.questionStore = questionStore;
        this.componentHolder = componentHolder;
        this.navigator = resultNavigator;
        this.themeNavigator = melveVoNavigator;
        this.categoryInteractor = categoryInteractor;
        this.shareController = resultShareController;
        this.trainingController = trainingScreenController;
        this.adapter = multiRoleAdapter;
        this.toolbar = toolbarView;
        this.serviceHolder = serviceHolder;
        this.analyticsInteractor = categoryInteractor2;
        this.featureFlags = strategy;
        this.analytics = analyticsContainerDelegate;
        this.taskRunner = taskRunner;
        this.counter = counter;
        this.toolbarHolder = toolbarHolder;
        this.resources = resources;
        this.parcelItem = parcelItem;
        this.paidPromoStore = paidPromoStore;
        this.webViewRef = webViewRef;
        this.npsSurvey = npsSurvey;
        this.tracker = tracker;
        // Registering the three values lets them be restored after recreation. isRestored below
        // reports whether a restore happened.
        savedStateRegistry.registerProvider(pendingMelveVo);
        savedStateRegistry.registerProvider(hasAnsweredQuestions);
        savedStateRegistry.registerProvider(elapsedTime);
        // Resolves the block for the stored paper category. It must be set before loadQuestions
        // and the subtitle code, which both read it.
        questionBlock = mistakesResultHelper.resolvePageData(
            null,
            ((AppPreferences) categoryInteractor.preferences).getPaperCategory()
        );
        cookieStore.refresh();
        ServiceHolder serviceHolder2 = tracker.services;
        Integer type = 23;
        TaskSubscription onSubscribeSelected = new TaskSubscription(serviceHolder2, type);
        // An ExamListener receives the values delivered through this subscription.
        onSubscribeSelected.valueHandler = new ExamListener(this);
        onSubscribeSelected.subscribe();
        questionBlock = mistakesResultHelper.resolvePageData(
            null,
            ((AppPreferences) categoryInteractor.preferences).getPaperCategory()
        );
        loadQuestions();
        boolean b = savedStateRegistry.isRestored();
        // On a fresh start, nothing is restored. If the block already holds answers, the learning
        // toolbar shows its exit dialog and the timer controller is stopped.
        if (!b && QuestionLists.hasAnswers(questionBlock.questions)) {
            learningToolbarWidget.showExitDialog();
            resultSaver.stop();
        }
        // The ExamActionHandler built with 1 goes to the learning toolbar widget, and the one
        // built with 0 goes to the component holder.
        ExamActionHandler examActionHandler = new ExamActionHandler(this, 1);
        ((LinkedHashSet) learningToolbarWidget.fifth).add(examActionHandler);
        ExamActionHandler examActionHandler2 = new ExamActionHandler(this, 0);
        ((LinkedHashSet) componentHolder.fifth).add(examActionHandler2);
        resultSaver.setFinishListener(new ExamListener(this));
        multiRoleAdapter.setFabEnabled(true);
        ExamListener state = new ExamListener(this);
        multiRoleAdapter.secondary = state;
        toolbarView.g_3 = new ExamListener(this);
        shareController.host = new ExamListener(this);
        Object[] subtitleArgs = new Object[2];
        QuestionBlock block = questionBlock;
        // The subtitle shows the paper id and order of the question at the block's current page.
        // count must therefore be a valid index into questions.
        Question question = block.questions[block.count].question;
        subtitleArgs[0] = question.getPaperId();
        subtitleArgs[1] = question.getPaperOrder();
        String subtitle = resources.getString(R.string.favorite_toolbar_paper_subtitle, subtitleArgs);
        toolbarHolder.setTitle(subtitle);
        int index = parcelItem.index;
        // For item index 29, the subtitle is set again from the first question.
        if (index == 29) {
            updateSubtitle(0);
        }
        // The action button reads show_result once the session is over (time is up or every
        // question is answered); otherwise it reads next_question.
        if (isThemeTraining()) {
            toolbarView.B(R.string.show_result);
            multiRoleAdapter.adjustBottomMargin();
        } else {
            toolbarView.B(R.string.next_question);
        }
        lifecycle.addObserver(this);
        app.mistakes.TaskRunner callback = new app.mistakes.TaskRunner(9, this);
        analyticsTracker.register(callback);
    }

    @Override
    public final void onAnswerSelected(int index, int answer, boolean marked, boolean next) {
        onAnswer(index, answer, marked, next);
    }

    @Override
    public final void onItemsChanged() {
        onQuestionsReset();
    }

    public final void onAnswer(int index, int answer, boolean marked, boolean next) {
        // While a reloaded block is on its way the old block's answers are not taken.
        if (!answerGate.open) {
            return;
        }
        // Each step below runs only for accepted answers; a closed gate drops the answer with no
        // side effects at all.
        paidPromoStore.dismiss();
        questionStore.markAnswered(index);
        QuestionItem questionItem = questionBlock.questions[index];
        questionItem.selectedAnswer = answer;
        questionItem.marked = marked;
        // The AnswerTask carries the ticket number, the answer, the question id, the current time
        // and the marked flag. It is enqueued on the tracker's services with kind 14.
        long id = questionItem.question.getId();
        long currentTime = System.currentTimeMillis();
        SessionTracker sessionTracker = tracker;
        ServiceHolder serviceHolder = sessionTracker.services;
        int mode = sessionTracker.ticketNumber;
        AnswerTask answerEvent = new AnswerTask(
            mode,
            answer,
            0,
            id,
            currentTime,
            marked
        );
        serviceHolder.enqueue(answerEvent, 14);
        // An unmarked answer that asks for next keeps the current page and only updates the button
        // label.
        if (!marked && next) {
            boolean themeTraining = isThemeTraining();
            u_2 toolbar = this.toolbar;
            if (themeTraining) {
                toolbar.B(R.string.show_result);
                adapter.adjustBottomMargin();
            } else {
                toolbar.B(R.string.next_question);
            }
            toolbar.F();
        }
        // A marked answer, or one without next, goes through saveProgress(false). Example:
        // marked=false with next=true takes only the branch above, while marked=true takes this
        // one.
        if (marked || !next) {
            saveProgress(false);
        }
        hasAnsweredQuestions.value = Boolean.TRUE;
        // The first question's answer also fires the training controller's first-question event.
        if (index == 0) {
            trainingController.sendFirstQuestionEvent();
        }
    }

    public final void onQuestionsReset() {
        QuestionItem[] questionItem = questionBlock.questions;
        shareController.setQuestionAtInitialPositionWithoutNotify(questionItem);
    }

    public final void saveProgress(boolean z) {
        // Counts right answers over the whole block, for example 17 of 20, for both the result and
        // the ResultTask.
        int correctCount = QuestionLists.correctAnswers(questionBlock.questions).size();
        if (isThemeTraining()) {
            QuestionItem[] questions = questionBlock.questions;
            int total = questions.length;
            boolean passed = QuestionLists.isPassed(questions, QuestionMode.THEME);
            // z reaches only this event when the session is finished; in the unfinished path it
            // picks goToNextPage over goToPage.
            trainingController.sendShowResultEvent(z);
            saveElapsedTime();
            // While paused the result is only stored; onResume reads pendingMelveVo and shows
            // it, so no activity is started in the background.
            if (paused) {
                ProgressState progressState = new ProgressState(total, correctCount, passed);
                pendingMelveVo.value = progressState;
            } else {
                showResult(total, correctCount, passed);
                navigator.close();
            }
            resultSaver.stop();
            SessionTracker tracker2 = tracker;
            // A ResultTask with the pass flag, category, correct count and ticket number is
            // enqueued with kind 12, whether the result was shown or deferred.
            tracker2.services.enqueue(
                new ResultTask(passed, tracker2.category, correctCount, tracker2.ticketNumber, 1),
                12
            );
            return;
        }
        QuestionItem[] questions = questionBlock.questions;
        ResultShareController controller = shareController;
        // The target page is the next unanswered question after the current page, as given by
        // getStatusCode. shouldTrackLastValue is cleared before the move.
        int nextPage = QuestionLists.nextUnanswered(questions, controller.getStatusCode());
        controller.shouldTrackLastValue = false;
        if (z) {
            controller.goToNextPage(nextPage);
            return;
        }
        controller.goToPage(nextPage);
    }

    public final boolean isThemeTraining() {
        // This one test decides both the button label and whether saveProgress ends the session
        // instead of turning the page.
        return timer.isFinished() || QuestionLists.allAnswered(questionBlock.questions, QuestionMode.THEME);
    }

    public final void onBackPressed() {
        BooleanPreference booleanPreference = hasAnsweredQuestions;
        // With any answer given, the user must confirm through the exit dialog. Otherwise the
        // elapsed time is saved and the screen closes at once. In both cases the timer controller
        // is stopped.
        if ((Boolean) booleanPreference.get(booleanPreference.defaultValue)) {
            componentHolder.showExitDialog();
        } else {
            saveElapsedTime();
            navigator.close();
            trainingController.sendBackPressedEvent();
        }
        resultSaver.stop();
    }

    public final void showResult(int totalQuestions, int correctAnswers, boolean isPassed) {
        boolean useRecommenderFeatures = featureFlags.isEnabled();
        CategoryInteractor interactor = analyticsInteractor;
        // With the feature flag off and a recommender available, a not-showed analytics event is
        // sent. In every other case the recommender is reset.
        if (!useRecommenderFeatures && interactor.isRecommenderAvailable()) {
            if (interactor.isRecommenderAvailable()) {
                HashMap map = new HashMap<>();
                AnalyticsPriority priority = AnalyticsPriority.NORMAL;
                Integer category = R.string.ga_drom_auto;
                Integer action = R.string.recommender_not_showed_bulls;
                analytics.track(new AnalyticsEvent(category, action, null, map, null, null, null, null, null, null, priority));
            }
        } else {
            interactor.resetRecommender();
        }
        // themeNavigator is used only when isMelveVo and the feature flag are both true; otherwise
        // navigator is used.
        ResultNavigator resultNavigator = interactor.isMelveVo() && useRecommenderFeatures ? themeNavigator : navigator;
        ((LessonCatalog) ((DependencyContainer) taskRunner.payload).data).lessons.clear();
        // Arguments follow openResultScreen's order. isPassed goes in as its isScoreShown flag, so
        // 17 right of 20 passes 17, 20 and the pass flag.
        resultNavigator.openResultScreen(correctAnswers, totalQuestions, isPassed);
        HashMap map = new HashMap<>();
        AnalyticsPriority priority = AnalyticsPriority.NORMAL;
        Integer category = R.string.ga_result;
        // The result event's action depends on the pass flag: success or fail.
        Integer action = isPassed ? R.string.ga_result_screen_success
            : R.string.ga_result_screen_fail;
        analytics.track(new AnalyticsEvent(category, action, null, map, null, null, null, null, null, null, priority));
        ActionCounter actionCounter = (ActionCounter) counter;
        // Each shown result adds one to the action counter, before the NPS survey check.
        actionCounter.setCount(actionCounter.getCount() + 1);
        if (npsSurvey.shouldShow()) {
            webViewRef.selectById("pdd_nps");
        }
    }

    public final void saveElapsedTime() {
        TimeManagementController examTimer = timer;
        // The slice is read first and added to the stored total, so a stored 120000 plus a slice
        // of 30000 gives 150000. markTick is called only after the slice has been added and the
        // SessionTimeTask for the current page has been enqueued.
        long elapsed = examTimer.getElapsedTime();
        BooleanPreference booleanPreference = elapsedTime;
        booleanPreference.value = (Long) booleanPreference.get(booleanPreference.defaultValue) + elapsed;
        int currentPage = shareController.getStatusCode();
        SessionTracker tracker2 = tracker;
        tracker2.services.enqueue(new SessionTimeTask(tracker2.ticketNumber, currentPage, elapsed, 1), 16);
        examTimer.markTick();
    }

    public final void loadQuestions() {
        QuestionBlock block = questionBlock;
        // The tracker's ticket number is set first because later AnswerTask, ResultTask and
        // SessionTimeTask entries read it.
        tracker.ticketNumber = block.ticketNumber;
        questionStore.setQuestions(block.questions);
        BooleanPreference booleanPreference = elapsedTime;
        // A restored value takes precedence; only an empty preference is seeded from the block's
        // seed.
        if (!booleanPreference.hasValue()) {
            booleanPreference.value = questionBlock.seed;
        }
        long elapsed = (Long) booleanPreference.get(booleanPreference.defaultValue);
        QuestionItem[] questions = questionBlock.questions;
        // The time limit is one minute per question, so 20 questions give 1,200,000 milliseconds.
        long duration = TimeUnit.MINUTES.toMillis(questions.length);
        TimeManagementController examTimer = timer;
        examTimer.setLimit(duration);
        resultSaver.restart(elapsed);
        QuestionLists.hasAnswers(questionBlock.questions);
        examTimer.markTick();
        QuestionItem[] items = questionBlock.questions;
        ResultShareController controller = shareController;
        controller.setQuestions(items);
        // The share controller receives the questions before it is moved to the block's current
        // page.
        controller.goToPage(questionBlock.count);
    }

    public final void updateSubtitle(int position) {
        Object[] args = new Object[2];
        // position must be a valid index into questionBlock.questions.
        QuestionItem questionItem = questionBlock.questions[position];
        Question question = questionItem.question;
        args[0] = question.getPaperId();
        args[1] = question.getPaperOrder();
        String subtitle = resources.getString(R.string.favorite_toolbar_paper_subtitle, args);
        toolbarHolder.setTitle(subtitle);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        paused = true;
        // Saves the running time slice when the screen goes to the background.
        saveElapsedTime();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        paused = false;
        long themeId = parcelItem.index;
        AnalyticsPriority priority = AnalyticsPriority.NORMAL;
        Long boxedThemeId = themeId;
        // The screen event carries the item index as theme_id.
        Map params = MapUtils.mapOf(new Pair("theme_id", boxedThemeId));
        ScreenEvent screenEvent = new ScreenEvent(null, "Тренировка по теме на время", params, 61);
        analytics.track(screenEvent);
        // A deferred result is cleared before it is shown, so a later resume does not show it
        // again. Its id, position and checked fields hold the total, the correct count and the
        // pass flag, in the order saveProgress built them.
        ProgressState progressState = (ProgressState) pendingMelveVo.get(null);
        if (progressState != null) {
            pendingMelveVo.value = null;
            showResult(progressState.id, progressState.position, progressState.checked);
            navigator.close();
        }
    }
}
