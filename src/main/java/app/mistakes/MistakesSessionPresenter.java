/*
 * Runs a practice session over questions the user previously got wrong. The constructor either
 * builds a new session from the current category's mistake records or restores the one whose
 * ticket number was kept in saved state. It then wires callbacks into the toolbar, the bottom bar,
 * the pager controller and the back handler. Answers arrive through onAnswered, which updates the
 * shared QuestionBlock in place, posts a save task and moves on through updateProgress.
 * updateProgress reports the result and finishes once every question is answered. SessionCallback
 * and TaskRunner reach back into this presenter's public fields and methods, so sessionState, the
 * timer and the controllers are shared with them.
 */
package app.mistakes;

import android.content.res.Resources;

import androidx.appcompat.widget.u_2;

import answers.QuestionCallback;

import app.core.ProxyHolder;

import app.db.session.DBSession;

import app.db.session.DBSessionQuestion;

import app.exam.ui.ScreenListener;

import app.images.MultiRoleAdapter;

import app.paper.ResultShareController;

import app.training.screen.TrainingScreenController;

import database.DbCalls;

import app.settings3.AppPreferences;

import category.CategoryInteractor;

import contract.StatusCallback;


import f6.AnalyticsTracker;

import io.sentry.internal.debugmeta.c_2;

import java.util.ArrayList;

import java.util.Arrays;

import java.util.Iterator;

import java.util.LinkedHashMap;

import java.util.List;

import jq.l_2;


import mapping.SessionMapper;

import progress.QuestionStats;

import app.db.result.DbQueryTask;

import question.model.QuestionBlock;

import question.model.QuestionItem;

import question.model.QuestionMode;


import app.question.db.QuestionResult;

import ru.mibevia.pdd.android.app.R;

import ru.mibevia.pdd.android.app.question.data.Question;

import savedstate2.BooleanPreference;

import savedstate2.RootSavedStateRegistry;

import session.questions.QuestionOrderComparator;

import session.questions.SessionRepository;

import sessiontasks.SaveAnswerTask;

import sessiontasks.SaveTimeSpentTask;

import router.RouterAdapter;

import app.learning.repository.StreakUpdater;

import app.support.ServiceHolder;

import timing.ElapsedTimer;

import ui.toolbar.ToolbarHolder;

public final class MistakesSessionPresenter implements QuestionCallback, StatusCallback {
    public final RouterAdapter statistics;
    public ScreenListener listener;
    public final StreakUpdater learningStreakInteractor;
    /**
     * Holds the session's ticket number as an Integer under the key "all_mistakes_session". A null
     * read in the constructor means no session is in progress, and a new one is built.
     */
    public final BooleanPreference cachedSession;
    /**
     * Ticket number, questions, start position and saved elapsed time of the running session.
     * onAnswered mutates its QuestionItem entries in place, and every status check reads them.
     */
    public final QuestionBlock sessionState;
    public final AnalyticsTracker dataSource;
    public final TrainingScreenController navigator;
    public final MultiRoleAdapter bottomBar;
    public final ToolbarHolder view;
    public final u_2 toolbar;
    public final ResultShareController progressController;
    public final c_2 analytics;
    public final ElapsedTimer timer;
    public final Resources resources;

    public MistakesSessionPresenter(ResultShareController resultShareController, TrainingScreenController trainingScreenController, ElapsedTimer elapsedTimer, AnalyticsTracker analyticsTracker, ToolbarHolder toolbarHolder, u_2 toolbarComponent, MultiRoleAdapter multiRoleAdapter, RouterAdapter statisticsCollector, Resources resources, StreakUpdater learningStreakInteractor, c_2 analytics, SessionRepository sessionRepository, CategoryInteractor categoryInteractor, RootSavedStateRegistry registry) {
        QuestionBlock questionBlock;
        this.progressController = resultShareController;
        this.navigator = trainingScreenController;
        this.timer = elapsedTimer;
        this.dataSource = analyticsTracker;
        this.view = toolbarHolder;
        this.toolbar = toolbarComponent;
        this.bottomBar = multiRoleAdapter;
        this.statistics = statisticsCollector;
        this.resources = resources;
        this.learningStreakInteractor = learningStreakInteractor;
        this.analytics = analytics;
        this.cachedSession = new BooleanPreference("all_mistakes_session", null, registry, 5);
        Integer savedTicket = (Integer) this.cachedSession.get(null);
        // A saved ticket restores that session from the database. Without one, the mistakes are
        // turned into a new session row plus its question rows.
        if (savedTicket == null) {
            int categoryId = ((AppPreferences) categoryInteractor.provider).getCategoryId();
            // The reads and inserts of one build run under the repository's monitor, so other code
            // that synchronizes on the same repository object cannot interleave with them.
            synchronized (sessionRepository) {
                List mistakes = (List) DbCalls.perform(sessionRepository.sessionDao.db, true, false, new DbQueryTask(categoryId, 3));
                ProxyHolder questionRepository = sessionRepository.database;
                Iterable mistakeRecords = (Iterable) mistakes;
                ArrayList questionIds = new ArrayList<>(l_2.b0(mistakeRecords, 10));
                for (QuestionResult mistakeRecord : (Iterable<QuestionResult>) mistakeRecords) {
                    questionIds.add(Long.valueOf(mistakeRecord.questionId));
                }
                // The questions are loaded by id and then re-sorted below with a comparator built
                // from each id's position in the mistakes list, so the session follows the order
                // of the mistake records.
                ArrayList questions = questionRepository.loadByIds(questionIds);
                Iterable records = (Iterable) mistakes;
                // Maps every mistake's question id to its position in the mistakes list
                Iterable indexedRecords = kotlin.collections.CollectionsKt.withIndex(records);
                int capacity = jq.u_2.T(l_2.b0(indexedRecords, 10));
                int mapCapacity = capacity < 16 ? 16 : capacity;
                // With records for ids 42, 7 and 19, the map becomes {42=0, 7=1, 19=2}. A
                // duplicated id keeps the index of its last occurrence, because put overwrites.
                // The capacity never goes below 16.
                LinkedHashMap positions = new LinkedHashMap<>(mapCapacity);
                Iterator iterator = indexedRecords.iterator();
                while (iterator.hasNext()) {
                    kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) iterator.next();
                    positions.put(((QuestionResult) indexedValue.getValue()).questionId, indexedValue.getIndex());
                }
                List sortedQuestions = jq.j.w0(questions, new QuestionOrderComparator(positions));
                // The row id returned by the insert, narrowed from long to int, becomes the ticket
                // number that links the session questions and every later save task to this
                // session.
                int ticketNumber = (int) sessionRepository.sessionDao.insert(new DBSession(0, 12, null, 0, System.currentTimeMillis(), false, categoryId));
                DBSessionQuestion[] sessionQuestions = SessionMapper.toSessionQuestions(ticketNumber, sortedQuestions);
                // The ordered question rows are persisted, so the restore branch can rebuild the
                // same sequence from findBySession.
                sessionRepository.sessionQuestionDao.insertAll(Arrays.copyOf(sessionQuestions, sessionQuestions.length));
                QuestionItem[] items = SessionMapper.toNewQuestionItems(sortedQuestions);
                // A new block starts at position 0 with no elapsed time.
                questionBlock = new QuestionBlock(ticketNumber, items, 0, 0L);
            }
        } else {
            int ticketNumber = savedTicket;
            synchronized (sessionRepository) {
                List sessionQuestions = sessionRepository.sessionQuestionDao.findBySession(ticketNumber);
                Long[] questionIds = SessionMapper.questionIds(sessionQuestions);
                ArrayList questions = sessionRepository.database.loadByIdArray(Arrays.copyOf(questionIds, questionIds.length));
                // Reorders the loaded questions in place to match the stored questionIds order, so
                // items and questions line up index by index in toRestoredQuestionItems.
                QuestionStats.sortByIds(questions, questionIds);
                QuestionItem[] items = SessionMapper.toRestoredQuestionItems(sessionQuestions, questions);
                DBSession session = sessionRepository.sessionDao.findById(ticketNumber);
                // If the session row is missing, the restore falls back to position 0. Elapsed
                // time is 0 in both branches.
                questionBlock = new QuestionBlock(ticketNumber, items, session != null ? session.currentQuestion : 0, 0L);
            }
        }
        this.sessionState = questionBlock;
        // Writes the ticket back, so a recreated screen restores this session instead of building
        // another one.
        cachedSession.value = questionBlock.ticketNumber;
        resultShareController.setQuestions(questionBlock.questions);
        showSubtitle(0);
        // Kind 0 makes onBackPressed post the time spent and leave. Any other kind makes it save
        // the position and exit through the listener. onFinish and onQuestionSelected behave the
        // same for every kind.
        toolbarHolder.setNavigationCallback(new SessionCallback(this, 0));
        // TaskRunner kind 0 runs the same sequence as SessionCallback kind 0.
        analyticsTracker.register(new TaskRunner(0, this));
        multiRoleAdapter.setFabEnabled(true);
        multiRoleAdapter.secondary = new SessionCallback(this, 1);
        resultShareController.host = new SessionCallback(this, 2);
        toolbarComponent.g_3 = new SessionCallback(this, 3);
        long savedElapsed = questionBlock.seed;
        // The timer is stopped and seeded with the block's saved elapsed time before the session
        // starts being measured.
        ElapsedTimer sessionTimer = elapsedTimer;
        sessionTimer.stop();
        sessionTimer.accumulated = savedElapsed;
        sessionTimer.startedAt = -1L;
        u_2 toolbarComponent2 = toolbarComponent;
        QuestionItem[] questionItemArr = questionBlock.questions;
        QuestionMode mode = QuestionMode.MISTAKES_ALL;
        // The action label depends on whether every question is already answered in MISTAKES_ALL
        // mode. A fully answered session offers the result and also adjusts the bottom margin.
        if (QuestionStats.isAllAnswered(questionItemArr, mode)) {
            toolbarComponent2.B(R.string.show_result);
            multiRoleAdapter.adjustBottomMargin();
        } else {
            toolbarComponent2.B(R.string.next_question);
        }
    }

    @Override
    public final void onAnswered(int index, int answer, boolean correct, boolean waitForNext) {
        this.learningStreakInteractor.updateStreak();
        QuestionBlock block = this.sessionState;
        QuestionItem questionItem = block.questions[index];
        questionItem.selectedAnswer = answer;
        // The correctness is stored boxed. SessionCallback later treats null and true alike and
        // only a false value as a wrong answer.
        questionItem.marked = Boolean.valueOf(correct);
        int questionNumber = questionItem.number;
        // The answer, its correctness, this timestamp and the ticket number go into a
        // SaveAnswerTask posted to the service holder with code 14.
        long currentTimeMillis = System.currentTimeMillis();
        int ticketNumber = block.ticketNumber;
        ((ServiceHolder) this.analytics.first).post(new SaveAnswerTask((SessionRepository) this.analytics.second, questionNumber, answer, correct, currentTimeMillis, ticketNumber), 14);
        if (!correct && waitForNext) {
            QuestionItem[] questionItemArr = block.questions;
            QuestionMode mode = QuestionMode.MISTAKES_ALL;
            if (QuestionStats.isAllAnswered(questionItemArr, mode)) {
                this.toolbar.B(R.string.show_result);
                this.bottomBar.adjustBottomMargin();
            } else {
                this.toolbar.B(R.string.next_question);
            }
            this.toolbar.F();
        }
        if (correct || !waitForNext) {
            updateProgress(false);
        }
        // The first-question event fires for index 0 whatever the answer was.
        if (index == 0) {
            this.navigator.sendFirstQuestionEvent();
        }
    }

    @Override
    public final void showQuestions() {
        QuestionBlock block = this.sessionState;
        QuestionItem[] questionItemArr = block.questions;
        ResultShareController resultShareController = this.progressController;
        resultShareController.setQuestionAtInitialPositionWithoutNotify(questionItemArr);
    }

    @Override
    public final void setActionEnabled(boolean enabled) {
        this.bottomBar.setFabEnabled(enabled);
    }

    @Override
    public final void setListener(ScreenListener screenListener) {
        this.listener = screenListener;
    }

    /**
     * Answering is not finished: the pager moves to the index nextIndex picks from the
     * controller's current position, animated or not. Answering is finished: the result event is
     * sent, the time is posted, and the result is handed to the statistics collector before it
     * finishes.
     */
    public final void updateProgress(boolean animate) {
        QuestionBlock block = this.sessionState;
        QuestionItem[] questionItemArr = block.questions;
        // Counted before the branch but used only on the finished path. With 5 questions of which
        // 3 are resolved, setResult receives (3, 5, allCorrect).
        int resolvedCount = QuestionStats.resolvedItems(questionItemArr).size();
        QuestionItem[] questionItemArr2 = block.questions;
        QuestionMode mode = QuestionMode.MISTAKES_ALL;
        if (!QuestionStats.isAllAnswered(questionItemArr2, mode)) {
            QuestionItem[] questionItemArr3 = block.questions;
            ResultShareController controller = this.progressController;
            int nextIndex = QuestionStats.nextIndex(questionItemArr3, controller.getStatusCode());
            // Cleared before every page change made here.
            controller.shouldTrackLastValue = false;
            if (animate) {
                controller.goToNextPage(nextIndex);
                return;
            } else {
                controller.goToPage(nextIndex);
                return;
            }
        }
        int length = questionItemArr2.length;
        boolean allCorrect = QuestionStats.isAllCorrect(questionItemArr2, mode);
        this.navigator.sendShowResultEvent(animate);
        logTimeSpent();
        RouterAdapter collector = this.statistics;
        collector.setResult(resolvedCount, length, allCorrect);
        collector.finish();
    }

    /**
     * Posts the current pager position, the elapsed milliseconds and the ticket number as a
     * SaveTimeSpentTask with code 16. The timer is restarted only after it has been read.
     */
    public final void logTimeSpent() {
        ResultShareController controller = this.progressController;
        int statusCode = controller.getStatusCode();
        ElapsedTimer elapsedTimer = this.timer;
        long elapsed = elapsedTimer.elapsedMillis();
        int ticketNumber = this.sessionState.ticketNumber;
        ((ServiceHolder) this.analytics.first).post(new SaveTimeSpentTask((SessionRepository) this.analytics.second, statusCode, elapsed, ticketNumber), 16);
        elapsedTimer.restart();
    }

    /**
     * index must be within the questions array, or the lookup throws
     * ArrayIndexOutOfBoundsException. The subtitle is formatted from the question's paper id and
     * paper order.
     */
    public final void showSubtitle(int index) {
        QuestionItem questionItem = this.sessionState.questions[index];
        Question question = questionItem.question;
        String string = this.resources.getString(R.string.all_mistakes_toolbar_subtitle, new Object[]{question.getPaperId(), question.getPaperOrder()});
        this.view.setTitle(string);
    }

}
