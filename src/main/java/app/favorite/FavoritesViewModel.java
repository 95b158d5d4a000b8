/*
 * Runs a practice session over the category's favorite questions. The constructor either restores
 * a session whose id was kept in saved state or creates a new database session from the favorites.
 * It then wires the pager, list, snackbar and timer to the resulting QuestionBlock. That block is
 * the shared state: its questions array goes to both pager and resultSaver, and its ticketNumber
 * is the session id written back to state and sent with progress. submitAnswer either pages to an
 * unanswered question or, once all are answered, saves through saveProgress and opens the result
 * screen.
 */
package app.favorite;

import android.content.res.Resources;

import androidx.appcompat.widget.u_2;
import androidx.lifecycle.LifecycleObserver;

import app.images.MultiRoleAdapter;
import category.CategoryInteractor;
import session.DBFavoriteQuestion;
import app.db.session.DBSession;
import app.db.session.DBSessionQuestion;
import app.delegates.TaggedDelegate;
import app.learning.repository.StreakUpdater;
import mapping.SessionMapper;
import app.paper.ResultShareController;
import app.db.result.DbQueryTask;
import question.model.QuestionBlock;
import question.model.QuestionItem;
import question.model.QuestionMode;
import exam.ExamRepository;
import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;
import g50.FavoriteResultNavigator;
import savedstate2.RootSavedStateRegistry;
import savedstate.WrappedPref;
import app.settings3.AppPreferences;
import androidx.room.util.DBUtil;
import app.pushsync.SyncTaskHolder;
import lottie.cache.ContextHelper;
import decoration.DecorationSpec;
import timer.Timer;
import app.questions.tasks.SessionTimeTask;
import ui.toolbar.ToolbarHolder;
import app.training.screen.TrainingScreenController;
import ui.ToolbarListener;
import util.ListUtils;

import io.sentry.instrumentation.file.d_2;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.question.data.Question;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FavoritesViewModel implements LifecycleObserver {

    public final Timer timer;
    public final ContextHelper eventLogger;
    public final ResultShareController pager;
    public final TrainingScreenController navigator;
    public final TimeAnalyticsController resultSaver;
    public final FavoriteResultNavigator resultScreen;

    /**
     * Built once in the constructor; in both the restore and the create path its ticketNumber is
     * the database session id.
     */
    public final QuestionBlock quiz;

    public final Resources resources;

    public final StreakUpdater bus;
    public questionstate.QuestionStateHolder stateHolder;

    public final ToolbarHolder toolbar;
    public final MultiRoleAdapter favoritesList;
    public final u_2 snackbar;

    public FavoritesViewModel(
             Timer timer,
             TaggedDelegate examDbRepo,
             ContextHelper eventLogger,
             CategoryInteractor settings,
             ResultShareController pager,
             TimeAnalyticsController resultSaver,
             FavoriteResultNavigator resultScreen,
             ToolbarHolder toolbar,
             MultiRoleAdapter favoritesList,
             u_2 snackbar,
             TrainingScreenController navigator,
             RootSavedStateRegistry stateRegistry,
             Resources resources,
             androidx.lifecycle.LifecycleRegistry lifecycle,
             StreakUpdater eventBus
    )
    {
        WrappedPref sessionIdPref;
        // Registered with the saved-state registry before its value is read; a null read sends
        // construction down the create path.
        sessionIdPref = new WrappedPref("session_id", (Integer) null, 4);
        this.timer = timer;
        this.eventLogger = eventLogger;
        this.pager = pager;
        this.navigator = navigator;
        this.resultSaver = resultSaver;
        this.resultScreen = resultScreen;
        this.toolbar = toolbar;
        this.favoritesList = favoritesList;
        this.snackbar = snackbar;
        this.resources = resources;
        this.bus = eventBus;
        stateRegistry.register(sessionIdPref);
        lifecycle.addObserver(this);

        Integer savedSessionId = (Integer) sessionIdPref.get(sessionIdPref.key);
        // The paper category chooses which favorites are queried and is stored in a new DBSession;
        // the restore path does not use it.
        int themeId = ((AppPreferences) settings.preferences).getPaperCategory2();
        QuestionBlock block;
        if (savedSessionId != null)
        {
            // Restore the questions and answers of the saved session
            ExamRepository repository = (ExamRepository) examDbRepo.target;
            int sessionId = savedSessionId;
            // The repository's monitor is held for the whole run of reads, so other code
            // synchronized on the same repository cannot interleave with it.
            synchronized (repository)
            {
                List sessionQuestions = repository.sessionQuestions.findBySession(sessionId);
                Long[] questionIds = SessionMapper.toQuestionIds(sessionQuestions);
                ArrayList loaded = repository.questionRepository.findByIds(questionIds);
                // The order returned by findByIds is not relied on: the list is put in saved id
                // order before answers are matched to it.
                ListUtils.sortByIds(loaded, questionIds);
                QuestionItem[] items = SessionMapper.toItemsWithAnswers(sessionQuestions, loaded);
                DBSession session = repository.sessions.findById(sessionId);
                // A missing session row resumes at question 0, and the seed is 0L here, as in the
                // create path.
                block = new QuestionBlock(sessionId, items, session != null ? session.currentQuestion : 0, 0L);
            }
        }
        else
        {
            // Start a new session from the favorite questions of the category
            ExamRepository repository = (ExamRepository) examDbRepo.target;
            synchronized (repository)
            {
                // Runs DbQueryTask on the database and blocks until the favorite rows for themeId
                // are returned.
                List favorites = (List) DBUtil.performBlocking(repository.database, true, false, new DbQueryTask(themeId, 13));
                int size = favorites.size();
                Long[] questionIds = new Long[size];
                for (int index = 0; index < favorites.size(); index++) {
                    questionIds[index] = ((DBFavoriteQuestion) favorites.get(index)).questionId;
                }
                ArrayList loaded = repository.questionRepository.findByIds(questionIds);
                ArrayList found = new ArrayList<>(loaded.size());
                // Keeps favorite order: for each id, a linear scan of the loaded list finds the
                // matching question, and ids with no loaded question are dropped. Example: ids [5,
                // 2, 9] with loaded [2, 5] give found [5, 2], at a cost of ids times loaded
                // comparisons.
                for (int index = 0; index < size; index++) {
                    Long id = questionIds[index];
                    Iterator iterator = loaded.iterator();
                    Question question;
                    do {
                        if (!iterator.hasNext()) {
                            question = null;
                            break;
                        }
                        question = (Question) iterator.next();
                    } while (question.getId() != id.longValue());
                    if (question != null) {
                        found.add(question);
                    }
                }
                // An empty result is reported but not fatal; a session with no questions is still
                // inserted and used.
                if (found.isEmpty()) {
                    repository.errorReporter.report(new Exception("Favorite question list is empty!"));
                }
                // The generated row id is narrowed to int to become the session id, and one
                // session-question row per found question is written under it.
                int sessionId = (int) repository.sessions.insert(new DBSession(0, 9, null, 0, System.currentTimeMillis(), false, themeId));
                DBSessionQuestion[] sessionQuestions = SessionMapper.toSessionQuestions(sessionId, found);
                repository.sessionQuestions.insertAll(sessionQuestions);
                QuestionItem[] items = SessionMapper.toItems(found);
                block = new QuestionBlock(sessionId, items, 0, 0L);
            }
        }
        this.quiz = block;

        // Writes the session id into the registered pref, which is the value the restore branch
        // reads on a later construction.
        sessionIdPref.value = this.quiz.ticketNumber;
        // Guards showPaperSubtitle, which indexes questions[position] and would throw on an empty
        // block, such as one built from no favorites.
        if (this.quiz.questions.length > 0) {
            this.showPaperSubtitle(0);
        }

        QuestionItem[] questions = this.quiz.questions;
        pager.setQuestions(questions);
        resultSaver.setQuestions(questions);

        favoritesList.setFabEnabled(true);
        favoritesList.secondary = new SyncTaskHolder(this, navigator, eventLogger, pager);
        pager.host = new d_2(this, 7, resultSaver);
        snackbar.g_3 = new ToolbarListener(7, this);

        // Both construction paths pass seed 0L, so the timer's elapsed value starts at 0.
        long seed = this.quiz.seed;
        timer.reset();
        timer.elapsed = seed;
        timer.startTime = -1L;

        // A block that is already fully answered, as a restored session with answers can be,
        // offers the result action instead of the next question.
        if (ListUtils.allAnswered(questions, QuestionMode.FAVORITE))
        {
            snackbar.B(R.string.show_result);
            favoritesList.adjustBottomMargin();
        }
        else
        {
            snackbar.B(R.string.next_question);
        }
    }

    /**
     * With every question answered in FAVORITE mode, it reports the result; otherwise it pages to
     * an unanswered question. goNext chooses between goToNextPage and goToPage and is also
     * forwarded with the show-result event.
     */
    public final void submitAnswer(boolean goNext)
    {
        QuestionItem[] questionList;
        int position;
        int allQuestionsCount;
        boolean passed;
        FavoriteResultNavigator msgDispatcher;
        ResultShareController resultCodes;
        int correctCount;

        questionList = this.quiz.questions;
        // Counted before branching so the result screen gets it with the total; for example, 7
        // correct of 10, with passed taken from ListUtils.isPassed.
        correctCount = ListUtils.correctAnswers(questionList).size();
        if (ListUtils.allAnswered(questionList, QuestionMode.FAVORITE))
        {
            allQuestionsCount = questionList.length;
            passed = ListUtils.isPassed(questionList, QuestionMode.FAVORITE);
            navigator.sendShowResultEvent(goNext);
            // Progress is saved before the result screen opens and the navigator closes;
            // saveProgress itself stops the timer.
            this.saveProgress();
            msgDispatcher = this.resultScreen;
            msgDispatcher.openResultScreen(correctCount, allQuestionsCount, passed);
            msgDispatcher.close();
        }
        else
        {
            resultCodes = this.pager;
            // The target page comes from ListUtils.nextUnanswered over the quiz questions and the
            // pager's getStatusCode value, the same pager value that saveProgress sends.
            position = ListUtils.nextUnanswered(this.quiz.questions, resultCodes.getStatusCode());
            resultCodes.shouldTrackLastValue = false;
            if (goNext)
            {
                resultCodes.goToNextPage(position);
            }
            else
            {
                resultCodes.goToPage(position);
            }
        }
    }

    /**
     * Queues a SessionTimeTask on the eventLogger's delegate with the pager's getStatusCode value,
     * the timer's elapsed time and the session id, then stops the timer; elapsed is read before
     * the stop.
     */
    public final void saveProgress()
    {
        int correctCount;
        correctCount = this.pager.getStatusCode();
        ((DecorationSpec) this.eventLogger.delegate).execute(new SessionTimeTask(correctCount, this.timer.getElapsed(), this.quiz.ticketNumber, 2), 16);
        this.timer.stop();
    }

    /**
     * The position must be a valid index into the quiz questions; the subtitle is
     * favorite_toolbar_paper_subtitle formatted with that question's paper id and paper order.
     */
    public final void showPaperSubtitle(int position)
    {
        String subtitle;
        Question question;

        question = this.quiz.questions[position].question;

        subtitle = this.resources.getString(R.string.favorite_toolbar_paper_subtitle, new Object[]{question.getPaperId(), question.getPaperOrder()});

        this.toolbar.setTitle(subtitle);
    }
}
