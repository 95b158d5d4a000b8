/*
 * Drives one exam session from construction to result. The constructor restores a saved session or
 * builds a new paper, then either starts at once or defers the start behind the first-run
 * onboarding dialog. Answers, time and completion are written through tasks submitted to the
 * ServiceHolder in commandQueue, tagged with the session id in commandQueue.value. checkCompletion
 * decides after each answer or timer expiry whether to move on, request extra questions or finish.
 * A result reached while paused waits in pendingExamResult until resume.
 */
package exam;

import app.di3.AnalyticsContainerDelegate;

import analytics.event.AnalyticsEvent;

import androidx.appcompat.widget.u_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import category.CategoryInteractor;

import com.google.android.gms.internal.measurement.l3_2;

import app.holder.ComponentHolder;

import cookies.CookieStore;

import app.nps.ActionCounter;
import app.nps.Counter;
import app.nps.NpsSurvey;

import errors.ErrorTracker;

import database.DbCalls;

import quiz3.DispatchTask;

import app.exam.ui.ExamSettings;

import dialog.DialogState;


import examcontract.ExamContract;

import result.presenter.MistakesResultHelper;

import examfinish.ExamFinishedTask;

import examlisteners.EventBusListener;

import app.paper2.PaperBuilder;

import app.exam.session.SessionQuestionUpdateTask;
import examtasks.ExamTask;

import ru.mibevia.pdd.android.app.timer.ui.TimerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import mapping.SessionMapper;

import recommend.RecommendRepository;

import nps.NpsCounterOwner;

import dradezo.WebViewRef;

import app.analytics2.AnalyticsPriority;

import app.db.result.DbQueryTask;

import question.model.QuestionBlock;
import question.model.QuestionItem;
import question.model.QuestionMode;
import questionmodel.QuestionStateSnapshot;

import app.paper.ResultShareController;

import questions.QuestionUtils;

import app.core2.TypedDelegate;

import f6.AnalyticsTracker;

import ru.mibevia.pdd.android.app.R;

import util.divisible.Divisibility;

import savedstate2.BooleanPreference;
import savedstate2.RootSavedStateRegistry;

import app.support.ServiceHolder;

import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;

import app.db.session.DBSession;

import app.questions.tasks.SessionTimeTask;

import app.ui.binding.PreferencesHolder;

import app.shared.SlotHolder;

import subscriptions.TaskSubscription;

import tags.TagProvider;

import ru.mibevia.pdd.android.app.timer.TimeManagementController;

import app.paidpromo.PaidPromoTracker;

import lottie.cache.ContextHelper;

import app.analytics5.Analytic;

import app.training.screen.TrainingScreenController;

public final class ExamPresenter implements ExamContract, DefaultLifecycleObserver {
    /**
     * True from onPause until onResume. While it is set, finishExam stores the result instead of
     * showing it.
     */
    public boolean paused;
    /**
     * One-shot flag: the next save point, either onPause or a question selection, clears it and
     * skips saveElapsedTime.
     */
    public boolean ignorePause;
    /**
     * Holds a QuestionStateSnapshot only between a finish during a pause and the next onResume,
     * which shows and clears it.
     */
    public final BooleanPreference pendingExamResult = new BooleanPreference("pending_exam_result", null, null, 8);
    /**
     * Chooses the exit path; it is set to TRUE after the first recorded answer.
     */
    public final BooleanPreference hasAnsweredQuestions = new BooleanPreference("are_there_answered_questions", Boolean.FALSE, 4);
    /**
     * Total milliseconds saved so far, held as a Long. Each saveElapsedTime adds the timer's
     * elapsed time to it.
     */
    public final BooleanPreference elapsedTime;
    public final TimerController examView;
    public final TimeManagementController timer;
    public final ResultShareController navigator;
    public final TrainingScreenController analytics;
    public final TimeAnalyticsController sessionClock;
    public final ComponentHolder eventBus;
    public final u_2 dialog;
    public final MistakesResultHelper commandQueue;
    public final CategoryInteractor questionRepository;
    public final RecommendRepository networkState;
    public final TypedDelegate recommender;
    public final l3_2 resultRouter;
    public final l3_2 alternateResultRouter;
    public final ContextHelper toaster;
    public final ServiceHolder preferences;
    public final Analytic gaTracker;
    public final Counter ratingCounter;
    public final PaidPromoTracker stopwatch;
    public final WebViewRef metricsTracker;
    public final NpsCounterOwner featureFlags;
    /**
     * Questions of the current session, indexed by the questionIndex that answers report. They are
     * replaced by applySession, the onboarding path and ExamCallbacks.onValue.
     */
    public QuestionItem[] questions;

    public ExamPresenter(CategoryInteractor repository, l3_2 router, l3_2 alternateRouter, TimerController examView, TimeManagementController timer, TrainingScreenController analytics, ResultShareController navigator, AnalyticsTracker tracker,
                         DialogState dialogState, CookieStore favorites, TimeAnalyticsController sessionClock, ComponentHolder eventBus, u_2 dialog, MistakesResultHelper commandQueue, CategoryInteractor questionRepository,
                         RecommendRepository networkState, TypedDelegate recommender, PreferencesHolder settings, RootSavedStateRegistry stateRegistry, ContextHelper toaster,
                         Lifecycle lifecycle, ServiceHolder preferences, ErrorTracker errorTracker, AnalyticsContainerDelegate analyticsContainer, Counter ratingCounter, PaidPromoTracker stopwatch, WebViewRef metricsTracker,
                         NpsSurvey featureFlags) {
        // Local, but registered below, so the session id lives in the saved-state registry and is
        // read back at construction.
        BooleanPreference sessionId = new BooleanPreference("session_id", (Integer) null, 4);
        this.elapsedTime = new BooleanPreference();
        this.examView = examView;
        this.timer = timer;
        this.navigator = navigator;
        this.analytics = analytics;
        this.sessionClock = sessionClock;
        this.eventBus = eventBus;
        this.dialog = dialog;
        this.commandQueue = commandQueue;
        this.questionRepository = questionRepository;
        this.networkState = networkState;
        this.recommender = recommender;
        this.resultRouter = router;
        this.alternateResultRouter = alternateRouter;
        this.toaster = toaster;
        this.preferences = preferences;
        this.gaTracker = analyticsContainer;
        this.ratingCounter = ratingCounter;
        this.stopwatch = stopwatch;
        this.metricsTracker = metricsTracker;
        this.featureFlags = featureFlags;
        stateRegistry.register(this.pendingExamResult);
        stateRegistry.register(this.hasAnsweredQuestions);
        stateRegistry.register(sessionId);
        stateRegistry.register(this.elapsedTime);
        favorites.refresh();
        EventBusListener listener = new EventBusListener(this, 2);
        ((LinkedHashSet) eventBus.fifth).add(listener);
        // Navigator callbacks reach this presenter through an ExamCallbacks.
        navigator.host = new ExamCallbacks(this);
        Integer savedSessionId = (Integer) sessionId.get(sessionId.defaultValue);
        int currentTagId = ((TagProvider) questionRepository.source).getCurrentTagId();
        QuestionBlock block;
        // A saved id means the session is restored. Its stored answers give the question ids, the
        // questions are fetched and put back in that id order, and they are merged with the
        // answers. The session's current question becomes the start position, or 0 if the session
        // row is gone.
        if (savedSessionId != null) {
            PaperBuilder paperBuilder = (PaperBuilder) repository.source;
            int id = savedSessionId;
            // Every database access in the constructor locks the PaperBuilder.
            synchronized (paperBuilder) {
                List answers = paperBuilder.database.sessionQuestionDao().findBySession(id);
                Long[] ids = SessionMapper.questionIds(answers);
                ArrayList storedQuestions = paperBuilder.questionSource.findByIds(ids);
                QuestionUtils.sortByIds(storedQuestions, ids);
                QuestionItem[] items = SessionMapper.toRestoredQuestionItems(answers, storedQuestions);
                DBSession session = paperBuilder.database.sessionDao().getById(id);
                // Elapsed time is 0 here; applySession keeps an already restored elapsedTime
                // instead.
                block = new QuestionBlock(id, items, session != null ? session.currentQuestion : 0, 0L);
            }
        } else {
            PaperBuilder paperBuilder = (PaperBuilder) repository.source;
            int unfinishedId;
            synchronized (paperBuilder) {
                unfinishedId = paperBuilder.database.sessionDao().findUnfinished(3, currentTagId);
            }
            // 0 means no unfinished session was found. Otherwise a session whose answer count is 0
            // is deleted, its question rows before the session row.
            if (unfinishedId != 0) {
                boolean noAnswers = false;
                PaperBuilder paperBuilder2 = (PaperBuilder) repository.source;
                synchronized (paperBuilder2) {
                    if (((Number) DbCalls.perform(paperBuilder2.database.answerDao().database, true, false, new DbQueryTask(unfinishedId, 21))).intValue() == 0) {
                        noAnswers = true;
                    }
                }
                if (noAnswers) {
                    PaperBuilder paperBuilder3 = (PaperBuilder) repository.source;
                    synchronized (paperBuilder3) {
                        paperBuilder3.database.sessionQuestionDao().deleteBySession(unfinishedId);
                        paperBuilder3.database.sessionDao().delete(unfinishedId);
                    }
                }
            }
            // A fresh paper is built in every non-restore case, so an unfinished session that has
            // answers stays stored but is not resumed here.
            block = ((PaperBuilder) repository.source).createPaper(currentTagId);
        }
        int blockSessionId = block.sessionId;
        QuestionItem[] items = block.questions;
        sessionId.value = blockSessionId;
        // The onboarding flag defaults to true, so the first exam takes the else branch. Later
        // exams start at once at the block's position.
        if (!settings.prefs.getBoolean("should_onboard_to_exam_tag", true)) {
            start();
            applySession(block);
            navigator.setQuestions(items);
            navigator.goToPage(block.position);
        } else {
            // On first run the start is deferred: a DispatchTask of kind 7 carries the block. Only
            // the session id, questions and navigator pages are set now, and the timer is left
            // unconfigured.
            dialogState.pendingAction = new DispatchTask(this, 7, block);
            commandQueue.value = blockSessionId;
            this.questions = items;
            sessionClock.setQuestions(items);
            navigator.setQuestions(items);
            PreferencesHolder appPreferences = (PreferencesHolder) dialogState.settings;
            // Cleared at once, so onboarding happens only once even if this exam is left before
            // the dialog is answered.
            appPreferences.prefs.edit().putBoolean("should_onboard_to_exam_tag", false).apply();
            ExamSettings dialogsProvider = (ExamSettings) dialogState.dialogs;
            boolean showTwoOptionsMessage = appPreferences.prefs.getBoolean("should_confirm_answer_tag", false);
            DialogState shownState = dialogsProvider.dialogPresenter;
            // The dialog state keeps the selection setup from running twice; the selection value
            // starts from the confirm-answer preference, which defaults to false.
            if (!shownState.isShown()) {
                dialogsProvider.selectionStateHolder.setValue(dialogsProvider, ExamSettings.delegatedProperties[0], showTwoOptionsMessage);
                shownState.markShown();
            }
        }
        lifecycle.addObserver(this);
        tracker.register(new app.mistakes.TaskRunner(12, this));
    }

    @Override
    public final void onAnswerSelected(int questionIndex, int answer, boolean correct, boolean flag) {
        this.stopwatch.dismiss();
        this.sessionClock.markAnswered(questionIndex);
        QuestionItem questionItem = this.questions[questionIndex];
        questionItem.selectedAnswer = answer;
        questionItem.marked = correct;
        long questionId = questionItem.question.getId();
        long currentTimeMillis = System.currentTimeMillis();
        MistakesResultHelper mistakesResultHelper = this.commandQueue;
        ((ServiceHolder) mistakesResultHelper.target).submit(new SessionQuestionUpdateTask(questionItem.number, answer, correct, currentTimeMillis, mistakesResultHelper.value, 0), 14);
        checkCompletion();
        this.hasAnsweredQuestions.value = Boolean.TRUE;
        if (questionIndex == 0) {
            // Only an answer to the first question sends the first-question event.
            this.analytics.sendFirstQuestionEvent();
        }
    }

    /**
     * Order of decisions: with time left and the exam unfinished, go to the next unanswered
     * question. A pass finishes as passed. With more than 20 questions the mistake count decides.
     * If extra questions are due they are requested; otherwise the exam fails.
     */
    public final void checkCompletion() {
        // Mistakes are counted once before the branches, so every finish path reports the same
        // number.
        int size = QuestionUtils.getMistakes(this.questions).size();
        boolean expired = this.timer.isFinished();
        QuestionMode examMode = QuestionMode.EXAM;
        if (!expired && !QuestionUtils.isCompleted(this.questions, examMode)) {
            QuestionItem[] questionItems = this.questions;
            ResultShareController resultShareController = this.navigator;
            int next = QuestionUtils.nextUnansweredIndex(questionItems, resultShareController.getStatusCode());
            resultShareController.shouldTrackLastValue = false;
            resultShareController.goToPage(next);
            return;
        }
        if (QuestionUtils.isPassed(this.questions, examMode)) {
            finishExam(this.questions.length, size, true);
            return;
        }
        QuestionItem[] questionItems = this.questions;
        if (QuestionMode.isStrictMode(examMode) && questionItems.length > 20) {
            QuestionItem[] questionItemArr = this.questions;
            // Each five questions past 20 allow one mistake. For example, 25 questions with
            // exactly 1 mistake pass, and 25 with 2 mistakes fail.
            int allowedMistakes = (questionItemArr.length - 20) / 5;
            finishExam(questionItemArr.length, size, size == allowedMistakes);
            return;
        }
        if (QuestionUtils.needsExtraQuestions(this.questions)) {
            ArrayList results = QuestionUtils.getMistakes(this.questions);
            MistakesResultHelper mistakesResultHelper = this.commandQueue;
            ((ServiceHolder) mistakesResultHelper.target).submit(new ExamTask(results, mistakesResultHelper.value), 7);
            return;
        }
        finishExam(this.questions.length, size, false);
    }

    /**
     * Wires the running exam. Timer expiry reaches checkCompletion through ExamCallbacks, and the
     * subscription to request code 7 delivers extra-question blocks to onValue.
     */
    public final void start() {
        ExamCallbacks displayConfirmDialog = new ExamCallbacks(this);
        this.examView.setFinishListener(displayConfirmDialog);
        u_2 confirmDialog = this.dialog;
        confirmDialog.B(R.string.exam_confirm_answer);
        confirmDialog.b = 300;
        ServiceHolder serviceHolder = (ServiceHolder) this.commandQueue.target;
        Integer requestCode = 7;
        TaskSubscription subscription = new TaskSubscription(serviceHolder, requestCode);
        subscription.valueHandler = new ExamCallbacks(this);
        subscription.subscribe();
    }

    public final void exit() {
        BooleanPreference answered = this.hasAnsweredQuestions;
        // With answers on record, leaving asks for confirmation; without any, the screen is left
        // directly.
        if ((Boolean) answered.get(answered.defaultValue)) {
            this.eventBus.showExitDialog();
        } else {
            this.resultRouter.e();
            this.analytics.sendBackPressedEvent();
        }
        // The timer view stops on both paths, including when the dialog is shown.
        this.examView.stop();
    }

    public final void finishExam(int total, int mistakes, boolean passed) {
        // Time is saved first, so the final duration is stored before the finish task is
        // submitted.
        saveElapsedTime();
        MistakesResultHelper mistakesResultHelper = this.commandQueue;
        ((ServiceHolder) mistakesResultHelper.target).submit(new ExamFinishedTask(mistakesResultHelper.value, 3), 11);
        // A finish reached while paused is stored, and onResume shows it and routes away.
        if (this.paused) {
            this.pendingExamResult.value = new QuestionStateSnapshot(total, mistakes, passed);
        } else {
            showResult(total, mistakes, passed);
            this.resultRouter.e();
        }
        this.examView.stop();
    }

    public final void showResult(int total, int mistakes, boolean passed) {
        boolean isOnline = this.networkState.isOnline();
        Analytic gaTrackerRef = this.gaTracker;
        TypedDelegate typedDelegate = this.recommender;
        // The recommender counter grows only for a pass made online or with the recommender off. A
        // pass made offline with the recommender on only logs that it was not shown.
        if (passed && (isOnline || !typedDelegate.isEnabled())) {
            ServiceHolder counterService = (ServiceHolder) typedDelegate.target;
            int count = counterService.getCounter() + 1;
            ((prefs.TypedPreference) counterService.secondary).set(count);
        } else if (passed && typedDelegate.isEnabled()) {
            HashMap map = new HashMap<>();
            AnalyticsPriority priority = AnalyticsPriority.NORMAL;
            Integer category = R.string.ga_drom_auto;
            Integer action = R.string.recommender_not_showed_bulls;
            gaTrackerRef.track(new AnalyticsEvent(category, action, null, map, null, null, null, null, null, null, priority));
        }
        (Divisibility.isDivisible(((ServiceHolder) typedDelegate.target).getCounter(), 2) && passed && isOnline ? this.alternateResultRouter : this.resultRouter).o(mistakes, total, passed);
        HashMap map = new HashMap<>();
        AnalyticsPriority priority = AnalyticsPriority.NORMAL;
        Integer category = R.string.ga_result;
        Integer action = passed ? R.string.ga_result_button_successexam : R.string.ga_result_button_failexam;
        gaTrackerRef.track(new AnalyticsEvent(category, action, null, map, null, null, null, null, null, null, priority));
        ActionCounter counterRef = (ActionCounter) this.ratingCounter;
        // Every shown result, pass or fail, adds one to the rating counter, and the NPS page opens
        // when the survey owner allows it.
        counterRef.setCount(counterRef.getCount() + 1);
        if (this.featureFlags.shouldShow()) {
            this.metricsTracker.selectById("pdd_nps");
        }
    }

    public final void saveElapsedTime() {
        // Adds the timer's elapsed time to the stored total and submits it with the current page.
        // For example, 90000 ms stored plus 30000 ms gives 120000 ms. The timer itself is not
        // reset here.
        long elapsed = this.timer.getElapsedTime();
        BooleanPreference preferenceClock = this.elapsedTime;
        preferenceClock.value = (Long) preferenceClock.get(preferenceClock.defaultValue) + elapsed;
        int position = this.navigator.getStatusCode();
        MistakesResultHelper mistakesResultHelper = this.commandQueue;
        ((ServiceHolder) mistakesResultHelper.target).submit(new SessionTimeTask(position, elapsed, mistakesResultHelper.value, 3), 16);
    }

    public final void applySession(QuestionBlock session) {
        this.commandQueue.value = session.sessionId;
        QuestionItem[] items = session.questions;
        this.questions = items;
        this.sessionClock.setQuestions(items);
        BooleanPreference preferenceClock = this.elapsedTime;
        // A total already restored from saved state wins over the session's own value.
        if (!preferenceClock.isSet()) {
            preferenceClock.value = session.elapsedTime;
        }
        long elapsedMillis = (Long) preferenceClock.get(preferenceClock.defaultValue);
        TimeManagementController examTimer = this.timer;
        // one minute per question, extra questions beyond the first 20 excluded
        examTimer.setLimit((items.length > 20 ? items.length - 20 : items.length) * 60000L);
        // The timer view resumes from the accumulated time rather than from zero.
        this.examView.restart(elapsedMillis);
        QuestionUtils.hasAnswers(this.questions);
        examTimer.reset();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // paused is set even when the save is skipped, so a finish during this pause is still
        // deferred.
        this.paused = true;
        if (this.ignorePause) {
            this.ignorePause = false;
            return;
        }
        saveElapsedTime();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        this.paused = false;
        QuestionStateSnapshot questionStateSnapshot = (QuestionStateSnapshot) this.pendingExamResult.get(null);
        if (questionStateSnapshot != null) {
            // Cleared before showing, so a second resume does not show the result again.
            this.pendingExamResult.value = null;
            showResult(questionStateSnapshot.total, questionStateSnapshot.mistakes, questionStateSnapshot.passed);
            this.resultRouter.e();
        }
    }
}
