/*
 * Drives a ticket quiz screen. The constructor looks up the last stored session for the configured
 * ticket and category, and either resumes it or has the repository build a fresh question block.
 * It then hands that block to applyTicket, which sets the session id, timer limit, optional
 * question range and pager contents. Button presses go through onAnswerButtonClicked, which either
 * moves the pager or ends the quiz through showResult or submitAnswers. Database and server work
 * is posted to the request factory's executor under integer keys, and the constructor subscribes
 * callbacks for keys 7 and 23, the keys submitAnswers and reportSession post under. Elapsed time,
 * a deferred result and an answered flag live in saved-state preferences, and pause/resume decides
 * whether a result is shown at once or held until the screen returns.
 */
package app.screens;

import app.analytics2.AnalyticsPriority;
import f6.AnalyticsTracker;
import app.analytics2.AnalyticsEvent;
import app.analytics5.Analytic;
import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;
import category.CategoryInteractor;
import com.norlavia.android.alrevio.toast.Toaster;
import cookies.CookieStore;
import androidx.room.util.DBUtil;
import db.quiz.FullPaperQuestion;
import app.db.category.PaperQuery;
import paper.PaperSession;
import app.db.result.SessionQueryTask;
import app.di3.AnalyticsContainerDelegate;
import errors.ErrorTracker;
import app.exam.ui.Clock;
import app.features.FeatureToggles;
import app.holder.ComponentHolder;
import app.images.MultiRoleAdapter;
import app.interop.ComponentWrapper;
import app.logging.ErrorLogger;
import app.mistakes.TaskRunner;
import app.nps.ActionCounter;
import app.nps.Counter;
import app.nps.NpsSurvey;
import app.paidpromo.PaidPromoTracker;
import dradezo.WebViewRef;
import app.paper.ResultShareController;
import app.settings3.AppPreferences;
import app.questions.tasks.AnswerSubmitTask;
import app.questions.tasks.PaperBuildTask;
import app.questions.tasks.ResultSubmitTask;
import app.questions.tasks.SessionTimeTask;
import app.referrer.AppController;
import subscriptions.TaskSubscription;
import paper.PaperRepository;
import app.request.RequestFactory;
import app.result.ResultView;
import com.norlavia.android.alrevio.preference.IntPreference;
import app.support.ServiceHolder;
import flags.LifecycleFlag;
import app.training.screen.TrainingScreenController;
import app.timing.Timer;
import app.utils.QuestionUtils;
import examstate.ExamScreenState;
import question.model.ProgressState;
import question.model.QuestionBlock;
import question.model.QuestionItem;
import question.model.QuestionMode;
import savedstate2.BooleanPreference;
import savedstate2.RootSavedStateRegistry;
import ui.toolbar.ToolbarHolder;
import util.divisible.Divisibility;

import android.content.res.Resources;

import androidx.appcompat.widget.a_2;
import androidx.appcompat.widget.u_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import ru.mibevia.pdd.android.app.R;

/**
 * Observes the screen lifecycle, so pausing records elapsed time and resuming replays a result
 * that was deferred while paused.
 */
public final class QuizPresenter implements LifecycleObserver {
    /**
     * The questions the pager shows; applyTicket first sets this to the full block and later to
     * the filter's slice, so calls made in between see the full array.
     */
    public QuestionItem[] questions;
    /**
     * True between ON_PAUSE and ON_RESUME; while set, showResult stores its result in
     * pendingResult instead of displaying it.
     */
    public boolean isPaused;
    public boolean isBusy;
    /**
     * When true, the next updateTimer call only clears the flag and skips one timer sync.
     */
    public boolean skipNextSync;
    public Clock clock;
    /**
     * Holds a ProgressState built while paused; onResume takes it, clears it and replays
     * trackResult.
     */
    public final BooleanPreference pendingResult = new BooleanPreference("paper_pending_result", null, null, 8);
    /**
     * Read by onContinue: true makes continuing finish the result navigator instead of resetting
     * the result view.
     */
    public final BooleanPreference hasAnsweredQuestions = new BooleanPreference("are_there_answered_questions", Boolean.FALSE, 4);
    /**
     * Despite its type name, holds the accumulated elapsed time as a Long; syncTimer adds to it,
     * and applyTicket seeds it from the block only when no saved value exists.
     */
    public final BooleanPreference elapsedTime = new BooleanPreference();
    public final int ticketNumber;
    /**
     * Optional 1-based question range {first, last}; last 0 means a single question, and null or
     * {0, 0} means no range.
     */
    public final int[] filter;
    /**
     * Selects the paper flow: the marked-based completion in onAnswerButtonClicked, filter-based
     * titles, and no paper counting in trackResult.
     */
    public final boolean isPaper;
    public final QuestionMode mode;
    public final ErrorTracker sessionStore;
    public final Timer timer;
    public final LifecycleFlag countdown;
    public final RequestFactory requestFactory;
    public final CategoryInteractor userProvider;
    public final ResultShareController paginator;
    public final TrainingScreenController analytics;
    public final TimeAnalyticsController answerHistory;
    public final ComponentWrapper paperSettings;
    public final FeatureToggles featureToggles;
    public final ComponentHolder resultNavigator;
    public final MultiRoleAdapter progressView;
    public final u_2 toolbarController;
    public final ToolbarHolder titleView;
    public final Resources resources;
    public final Toaster eventSink;
    public final ServiceHolder pipeline;
    public final ResultView resultView;
    public final a_2 answerView;
    public final Analytic analyticsTracker;
    public final Counter counter;
    public final PaidPromoTracker paidPromoTracker;
    public final WebViewRef npsTracker;
    public final NpsSurvey npsPolicy;

    /** Told of every answer the screen records (PaperActivity.onAnswer). */
    public interface AnswerWatcher {
        void onAnswered();
    }

    /** Told of a wrong answer the user picked (PaperActivity.onAnswer). */
    public interface MistakeNotifier {
        void notifyMistake();
    }

    /** Every answer dismisses the paid-promo prompt, as the theme screen's presenter does. */
    public final AnswerWatcher answerWatcher;
    /** A user's wrong answer brings up the next-button panel (the theme/mistakes screens' F()). */
    public final MistakeNotifier mistakeNotifier;
    /** Whether the last recorded answer was correct (set by PaperActivity.onAnswer). */
    public boolean lastAnswerCorrect;
    /** Set once the result has been shown: a completed paper no longer finishes on its last answer. */
    public boolean completed;
    /** The screen's exam state holder (QuizCallbacks.setExamState). */
    public ExamScreenState examState;

    /**
     * Runs the stored-session lookups inline, each under a lock on the repository object, before
     * any listener is attached or the lifecycle is observed.
     */
    public QuizPresenter(int number, int[] filter, boolean isPaper, QuestionMode mode,
                         ResultView resultView, a_2 answerView,
                         ErrorTracker sessionStore, AppController config,
                         RequestFactory requestFactory,
                         CategoryInteractor userProvider, Timer timer,
                         LifecycleFlag countdown,
                         ResultShareController paginator, TrainingScreenController analytics,
                         AnalyticsTracker analyticsTracker, CookieStore cookieStore,
                         TimeAnalyticsController answerHistory, ComponentWrapper paperSettings,
                         FeatureToggles featureToggles, ToolbarHolder titleView,
                         ComponentHolder learningToolbar, ComponentHolder resultNavigator,
                         MultiRoleAdapter progressView, u_2 toolbarController,
                         Resources resources, RootSavedStateRegistry savedStateRegistry,
                         Toaster eventSink, Lifecycle core,
                         ServiceHolder pipeline, ErrorTracker errorTracker,
                         AnalyticsContainerDelegate analytics2,
                         Counter counter,
                         PaidPromoTracker paidPromoTracker,
                         WebViewRef npsTracker,
                         NpsSurvey npsPolicy) {
        // The task subscriptions listen on the same executor that every later post in this class
        // goes through.
        ServiceHolder executor = (ServiceHolder) requestFactory.executor;
        this.ticketNumber = number;
        this.filter = filter;
        this.isPaper = isPaper;
        this.mode = mode;
        this.sessionStore = sessionStore;
        this.timer = timer;
        this.countdown = countdown;
        this.requestFactory = requestFactory;
        this.userProvider = userProvider;
        this.paginator = paginator;
        this.analytics = analytics;
        this.answerHistory = answerHistory;
        this.paperSettings = paperSettings;
        this.featureToggles = featureToggles;
        this.resultNavigator = resultNavigator;
        this.progressView = progressView;
        this.toolbarController = toolbarController;
        this.titleView = titleView;
        this.resources = resources;
        this.eventSink = eventSink;
        this.pipeline = pipeline;
        this.resultView = resultView;
        this.answerView = answerView;
        this.analyticsTracker = analytics2;
        this.counter = counter;
        this.paidPromoTracker = paidPromoTracker;
        this.npsTracker = npsTracker;
        this.npsPolicy = npsPolicy;
        this.answerWatcher = paidPromoTracker::dismiss;
        this.mistakeNotifier = toolbarController::F;

        savedStateRegistry.registerProvider(pendingResult);
        savedStateRegistry.registerProvider(hasAnsweredQuestions);
        savedStateRegistry.registerProvider(elapsedTime);

        // Only non-paper screens clear the cookie store.
        if (!isPaper) {
            cookieStore.clear();
        }

        // Subscribes handler 0 under key 7, the key submitAnswers posts its PaperBuildTask with.
        Integer startSessionTask = 7;
        TaskSubscription runner = new TaskSubscription(executor, startSessionTask);
        runner.valueHandler = new ScreenCallbacks(this, 0);
        runner.subscribe();
        // Key 23 matches reportSession's AnswerSubmitTask post; handler 1 is subscribed for it.
        Integer ticketTask = 23;
        TaskSubscription runner2 = new TaskSubscription(executor, ticketTask);
        runner2.valueHandler = new ScreenCallbacks(this, 1);
        runner2.subscribe();

        // The last session is looked up by configured ticket, current category, and whether the
        // configured mode is PAPER_FILTERED. A null id means there is no stored session, and a
        // fresh block is built.
        int category = ((AppPreferences) userProvider.provider).getCategory();
        PaperRepository repository = (PaperRepository) config.repository;
        int configTicket = config.ticketNumber;
        boolean filtered = (QuestionMode) config.mode == QuestionMode.PAPER_FILTERED;
        Long lastSessionId;
        synchronized (repository) {
            lastSessionId = (Long) DBUtil.performBlocking(repository.database.questionResultDao().db, true, false,
                    new PaperQuery(configTicket, category, filtered));
        }
        Integer sessionId;
        if (lastSessionId == null) {
            sessionId = null;
        } else {
            sessionId = lastSessionId.intValue();
        }
        // A stored session gets a fresh block when query kind 0 answers true, or when kind 26
        // answers false (the latter after resetting the old session); otherwise its answers are
        // restored.
        QuestionBlock block;
        if (sessionId != null) {
            PaperRepository resultRepository = (PaperRepository) config.repository;
            long closedCheckId = sessionId.intValue();
            boolean sessionClosed;
            synchronized (resultRepository) {
                sessionClosed = (Boolean) DBUtil.performBlocking(resultRepository.database.questionResultDao().db, true, false,
                        new SessionQueryTask(closedCheckId, 0));
            }
            if (!sessionClosed) {
                PaperRepository sessionRepository = (PaperRepository) config.repository;
                long resumableCheckId = sessionId.intValue();
                boolean sessionResumable;
                synchronized (sessionRepository) {
                    sessionResumable = (Boolean) DBUtil.performBlocking(sessionRepository.database.questionResultDao().db, true, false,
                            new SessionQueryTask(resumableCheckId, 26));
                }
                if (!sessionResumable) {
                    ((PaperRepository) config.repository).reset(sessionId.intValue());
                    block = ((PaperRepository) config.repository).submitAnswer(config.ticketNumber, (QuestionMode) config.mode, category);
                } else {
                    PaperRepository restoreRepository = (PaperRepository) config.repository;
                    int restoredId = sessionId;
                    QuestionItem[] items;
                    synchronized (restoreRepository) {
                        long restoredSessionId = restoredId;
                        List answers = (List) DBUtil.performBlocking(restoreRepository.database.questionResultDao().db, true, false,
                                new SessionQueryTask(restoredSessionId, 28));
                        // Question ids are collected in answer order so that the loaded questions
                        // can be sorted back into that order before pairing.
                        Long[] questionIds = new Long[answers.size()];
                        for (int k = 0; k < answers.size(); k++) {
                            questionIds[k] = ((FullPaperQuestion) answers.get(k)).question.questionId;
                        }
                        int size = answers.size();
                        int end = size;
                        int start;
                        // With more than 20 answers, only those from index 20 on count toward
                        // restored time: 25 answers sum indexes 20 to 24, while 15 answers sum all
                        // 15.
                        if (size <= 20) {
                            start = 0;
                        } else {
                            start = 20;
                        }
                        if (answers.size() > 20) {
                            end = answers.size();
                        }
                        long elapsed = 0L;
                        for (; start < end; start++) {
                            elapsed += ((FullPaperQuestion) answers.get(start)).question.timeSpent;
                        }
                        ArrayList loaded = restoreRepository.questionDao.findQuestionsByIdArray(questionIds);
                        QuestionUtils.sortByIds(loaded, questionIds);
                        items = PaperRepository.toQuestionItems(answers, loaded);
                        // Query kind 27 gives the saved pager position; with no row, the quiz
                        // resumes at position 0.
                        PaperSession progress = (PaperSession) DBUtil.performBlocking(restoreRepository.database.questionResultDao().db, true, false,
                                new SessionQueryTask(restoredSessionId, 27));
                        block = new QuestionBlock(restoredId, items, progress == null ? 0 : progress.currentPosition, elapsed);
                    }
                    // An empty restore is only logged, with the session id and an AB or CD
                    // category label (CD when category is 1); the block is still applied below.
                    if (items.length == 0 || items[0] == null) {
                        String message = new StringBuilder("\u0421\u043f\u0438\u0441\u043e\u043a \u0432\u043e\u043f\u0440\u043e\u0441\u043e\u0432 \u043f\u0443\u0441\u0442 \u043f\u0440\u0438 \u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0438 \u0431\u0438\u043b\u0435\u0442\u0430:  sessionId=")
                                .append(sessionId).append(", \u043a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u044f=")
                                .append((category != 1 ? "ab" : "cd").toUpperCase()).append(".").toString();
                        ((ErrorLogger) config.errorReporter).log(new IllegalStateException(message));
                    }
                }
            } else {
                block = ((PaperRepository) config.repository).submitAnswer(config.ticketNumber, (QuestionMode) config.mode, category);
            }
        } else {
            block = ((PaperRepository) config.repository).submitAnswer(config.ticketNumber, (QuestionMode) config.mode, category);
        }
        // applyTicket must run before the continue-prompt check, because that check reads the
        // questions it sets.
        applyTicket(block);
        // The prompt appears only on a fresh start, not after state restoration, and only when the
        // block has questions; the timer is reset alongside it.
        if (!savedStateRegistry.isRestored() && QuestionUtils.hasQuestions(this.questions)) {
            // The continue prompt (PaperActivity's "want_continue" dialog holder, kind 9).
            learningToolbar.showExitDialog();
            timer.reset();
        }

        progressView.setFabEnabled(true);
        progressView.secondary = new ScreenCallbacks(this, 5);

        toolbarController.g_3 = new ScreenCallbacks(this, 2);

        ScreenLifecycle navigatorListener = new ScreenLifecycle(this, 0);
        ((LinkedHashSet) resultNavigator.fifth).add(navigatorListener);
        ScreenLifecycle toolbarListener = new ScreenLifecycle(this, 1);
        ((LinkedHashSet) learningToolbar.fifth).add(toolbarListener);
        timer.listener = new ScreenCallbacks(this, 4);
        paginator.listener = new ScreenCallbacks(this, 3);
        // The button text is set after applyTicket, so isFinished sees the loaded questions and
        // the countdown limit.
        updateButtonText();
        // Adding the observer can deliver catch-up lifecycle events at once, so it comes after
        // every field and listener is set.
        core.addObserver(this);
        analyticsTracker.register(new TaskRunner(6, this));
    }

    /**
     * count is the number of collected answers, and it is what showResult receives as its correct
     * count.
     */
    public final void onAnswerButtonClicked(boolean forward) {
        int count = QuestionUtils.collectAnswers(questions).size();
        if (isPaper) {
            if (QuestionUtils.isComplete(questions)) {
                // A paper counts as allCorrect only if every question is marked; an empty array
                // counts as all marked.
                boolean allMarked = true;
                for (QuestionItem question : questions) {
                    if (!question.marked) {
                        allMarked = false;
                        break;
                    }
                }
                showResult(questions.length, count, allMarked, forward);
            } else {
                showPosition(forward);
            }
            return;
        }

        if (isFinished()) {
            if (QuestionUtils.containsMode(questions, QuestionMode.PAPER)) {
                showResult(questions.length, count, true, forward);
            } else if (QuestionMode.isStrictMode(QuestionMode.PAPER) && questions.length > 20) {
                int min = (questions.length - 20) / 5;
                showResult(questions.length, count, count == min, forward);
            } else {
                // Here collected answers go to the build task under key 7 rather than straight to
                // showResult.
                if (QuestionUtils.hasAnswers(questions)) {
                    submitAnswers(QuestionUtils.collectAnswers(questions));
                } else {
                    showResult(questions.length, count, false, forward);
                }
            }
        } else {
            showPosition(forward);
        }
    }

    /**
     * The target is derived from the current pager position, and shouldTrackLastValue is cleared
     * before navigating in either direction.
     */
    public final void showPosition(boolean forward) {
        int position = QuestionUtils.findStartIndex(questions, paginator.getStatusCode());
        paginator.shouldTrackLastValue = false;
        if (forward) {
            paginator.goToNextPage(position);
        } else {
            paginator.goToPage(position);
        }
    }

    /** Whether the pager is on the paper's last question. */
    public final boolean isLastQuestion() {
        return paginator.getStatusCode() == questions.length - 1;
    }

    /**
     * A wrong answer the user picked keeps the question in view and relabels the next button: the
     * result button once every question is answered, else the next-question button (as the
     * mistakes and favorites screens do).
     */
    public final void onWrongAnswer() {
        if (QuestionUtils.isComplete(questions)) {
            toolbarController.B(R.string.show_result);
            progressView.adjustBottomMargin();
        } else {
            toolbarController.B(R.string.next_question);
        }
    }

    /**
     * True when the countdown has run out or the question state needs the result page in this
     * mode; updateButtonText and the non-paper branch of onAnswerButtonClicked depend on it.
     */
    public final boolean isFinished() {
        return countdown.isFinished() || QuestionUtils.needsResultPage(questions, mode);
    }

    public final void submitAnswers(ArrayList answers) {
        // The category is read again here, so a change made since construction reaches the build
        // task.
        int category = ((AppPreferences) userProvider.provider).getCategory();
        RequestFactory requestFactory = this.requestFactory;
        ((ServiceHolder) requestFactory.executor).post(
                new PaperBuildTask(requestFactory.ticketNumber, requestFactory.sessionId, answers, category), 7);
    }

    public final void onContinue() {
        if ((Boolean) hasAnsweredQuestions.get(hasAnsweredQuestions.defaultValue)) {
            resultNavigator.finish();
        } else {
            updateTimer();
            resultView.reset();
            analytics.sendBackPressedEvent();
        }
        // The timer is reset on both paths.
        timer.reset();
    }

    public final void showResult(int total, int correct, boolean allCorrect, boolean forward) {
        completed = true;
        analytics.sendShowResultEvent(forward);
        // The countdown's elapsed time is charged to the current pager position before the timer
        // pauses.
        int ticket = paginator.getStatusCode();
        syncTimer(countdown.getElapsedTime(), ticket);
        // While paused, the arguments are stored as ProgressState(total, answered, checked) for
        // onResume to replay; resultView.reset is skipped in that case.
        if (isPaused) {
            ProgressState state = new ProgressState(total, correct, allCorrect);
            pendingResult.value = state;
        } else {
            trackResult(total, correct, allCorrect);
            resultView.reset();
        }
        timer.pause();
        // Posted under key 12 whether or not display was deferred, using the session id that
        // applyTicket stored.
        RequestFactory requestFactory = this.requestFactory;
        ((ServiceHolder) requestFactory.executor).post(
                new ResultSubmitTask(requestFactory.ticketNumber, correct, requestFactory.sessionId, allCorrect), 12);
    }

    public final void trackResult(int total, int correct, boolean allCorrect) {
        // promoEnabled also picks the view below: answerView only when mode is not PAPER_FILTERED,
        // Divisibility.isDivisible(papers counter, 4) holds and promotion is on; otherwise
        // resultView. The counter is read after any increment here, and both views get correct
        // before total.
        boolean promoEnabled = featureToggles.isEnabled();
        Analytic analyticsTracker = this.analyticsTracker;
        ComponentWrapper paperSettings = this.paperSettings;
        boolean isPaper = this.isPaper;
        // Non-paper results raise the papers counter by one unless the limit is passed with
        // promotion off; in that case a not-showed event is tracked instead. Paper results do
        // neither.
        if (!isPaper && (promoEnabled || !paperSettings.isPastLimit())) {
            ServiceHolder paperSettings2 = (ServiceHolder) paperSettings.delegate;
            int papersCount = paperSettings2.getPapersCounter() + 1;
            ((prefs.TypedPreference) paperSettings2.primary).set(papersCount);
        } else if (!isPaper && paperSettings.isPastLimit()) {
            HashMap params = new HashMap<>();
            AnalyticsPriority priority = AnalyticsPriority.NORMAL;
            Integer category = R.string.ga_drom_auto;
            Integer action = R.string.recommender_not_showed_bulls;
            analyticsTracker.track(new AnalyticsEvent(category, action, null, params, null, null, null, null, null, null, priority));
        }
        (mode != QuestionMode.PAPER_FILTERED
                && Divisibility.isDivisible(((ServiceHolder) paperSettings.delegate).getPapersCounter(), 4)
                && promoEnabled ? answerView : resultView).showResult(correct, total, allCorrect);

        // A success or fail result event follows; then the action counter grows by one, and
        // npsTracker selects its entry if the policy allows.
        HashMap params = new HashMap<>();
        AnalyticsPriority priority = AnalyticsPriority.NORMAL;
        Integer category = R.string.ga_result;
        Integer action = allCorrect ? R.string.ga_result_screen_success
                : R.string.ga_result_screen_fail;
        analyticsTracker.track(new AnalyticsEvent(category, action, null, params, null, null, null, null, null, null, priority));
        ActionCounter actionCounter = (ActionCounter) counter;
        actionCounter.setCount(actionCounter.getCount() + 1);
        if (npsPolicy.shouldShow()) {
            npsTracker.selectById("pdd_nps");
        }
    }

    public final void reportSession() {
        int category = ((AppPreferences) userProvider.provider).getCategory();
        // Key 23 matches the constructor's second subscription; the mode comes from the request
        // factory, not from this.mode.
        RequestFactory requestFactory = this.requestFactory;
        ((ServiceHolder) requestFactory.executor).post(
                new AnswerSubmitTask(requestFactory.ticketNumber, requestFactory.sessionId, (QuestionMode) requestFactory.mode, category), 23);
    }

    public final void syncTimer(long elapsed, int ticket) {
        BooleanPreference elapsedTime = this.elapsedTime;
        // Elapsed is added to the stored total, so 120000 stored plus 30000 gives 150000; the
        // increment, not the total, is posted under key 16 for the ticket position.
        elapsedTime.value = (Long) elapsedTime.get(elapsedTime.defaultValue) + elapsed;
        RequestFactory requestFactory = this.requestFactory;
        ((ServiceHolder) requestFactory.executor).post(new SessionTimeTask(ticket, elapsed, requestFactory.sessionId, 0), 16);
    }

    public final void updateTimer() {
        // A set flag swallows exactly one call, whether it comes from onPause, onContinue or
        // elsewhere.
        if (skipNextSync) {
            skipNextSync = false;
            return;
        }
        int ticket = paginator.getStatusCode();
        syncTimer(countdown.getElapsedTime(), ticket);
    }

    public final void applyTicket(QuestionBlock block) {
        int sessionId = block.sessionId;
        QuestionItem[] items = block.questions;
        // The session id must be stored before any task post, because submitAnswers, showResult,
        // reportSession and syncTimer all read it from the request factory.
        requestFactory.sessionId = sessionId;
        questions = items;
        // answerHistory and updateTitle see the unfiltered items; in its non-paper branch,
        // updateTitle indexes them at the block's position.
        answerHistory.setQuestions(items);
        int position = block.position;
        updateTitle(position);

        BooleanPreference elapsedTime = this.elapsedTime;
        // A saved elapsed value takes precedence over the block's, so a recreated screen keeps its
        // running total.
        if (!elapsedTime.isSet()) {
            elapsedTime.value = block.elapsedTime;
        }
        long elapsed = (Long) elapsedTime.get(elapsedTime.defaultValue);
        // The limit below is in milliseconds: 25 items give (25 − 20) × 60000 = 300000, while 15
        // items give 15 × 60000 = 900000.
        LifecycleFlag countdown = this.countdown;
        // One minute per question; questions beyond the first 20 add no time
        countdown.setLimit((items.length > 20 ? items.length - 20 : items.length) * 60000L);
        timer.startFrom(elapsed);
        QuestionUtils.hasQuestions(questions);
        // The countdown is reset only after the timer has started from the stored elapsed time.
        countdown.reset();
        // A complete PAPER_FILTERED session is reported, and the method returns before filtering
        // or loading the pager.
        if (mode == QuestionMode.PAPER_FILTERED
                && QuestionUtils.hasQuestions(questions) && QuestionUtils.isComplete(questions)) {
            reportSession();
            return;
        }
        // Filter values are 1-based and inclusive: {3, 5} keeps indexes 2 to 4 (three items), and
        // {4, 0} keeps only index 3.
        if (filter != null && (filter[0] != 0 || filter[1] != 0)) {
            if (filter[1] == 0) {
                items = new QuestionItem[]{items[filter[0] - 1]};
            } else {
                QuestionItem[] tempItems = new QuestionItem[filter[1] - filter[0] + 1];
                int i = 0;
                for (int j = filter[0] - 1; j < filter[1]; j++) {
                    tempItems[i] = items[j];
                    i++;
                }
                items = tempItems;
            }
        }
        questions = items;
        // The pager gets the sliced array, but the block's position is used unchanged.
        paginator.setQuestions(items);
        paginator.goToPage(position);
    }

    public final void updateButtonText() {
        if (isFinished()) {
            toolbarController.B(R.string.show_result);
            progressView.adjustBottomMargin();
        } else {
            toolbarController.B(R.string.next_question);
        }
    }

    /**
     * Paper titles need a non-null filter, and with filter[0] at 0 no title is set; non-paper
     * titles show the question's number plus one.
     */
    public final void updateTitle(int position) {
        if (isPaper) {
            if (filter[0] > 0 && filter[1] > 0) {
                titleView.setTitle(resources.getString(R.string.paper_toolbar_title, Integer.valueOf(ticketNumber)) +
                        ", " + resources.getString(R.string.paper_toolbar_subtitle_with_filter_many,
                        Integer.valueOf(filter[0]), Integer.valueOf(filter[1])));
            } else if (filter[0] > 0) {
                titleView.setTitle(resources.getString(R.string.paper_toolbar_title, Integer.valueOf(ticketNumber)) +
                        ", " + resources.getString(R.string.paper_toolbar_subtitle_with_filter_one, Integer.valueOf(filter[0])));
            }
        } else {
            titleView.setTitle(resources.getString(R.string.paper_toolbar_title, Integer.valueOf(ticketNumber)) +
                    ", " + resources.getString(R.string.paper_toolbar_subtitle, Integer.valueOf(questions[position].number + 1)));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Setting the flag makes any showResult until resume defer its display; the elapsed time
        // is synced on the way out.
        isPaused = true;
        updateTimer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        isPaused = false;
        // The deferred result is cleared before it is replayed, so it is shown only once.
        ProgressState state = (ProgressState) pendingResult.get(null);
        if (state != null) {
            pendingResult.value = null;
            trackResult(state.total, state.answered, state.checked);
        }
    }
}
