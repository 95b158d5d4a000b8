package marathon;

import android.content.res.Resources;

import androidx.appcompat.widget.e0_2;
import androidx.appcompat.widget.u_2;
import androidx.lifecycle.LifecycleRegistry;

import app.holder.ComponentHolder;
import app.images.MultiRoleAdapter;
import app.learning.repository.StreakUpdater;
import app.nps.Counter;
import app.nps.NpsSurvey;
import app.paper.ResultShareController;
import app.support.ServiceHolder;
import app.sync.LearningToolbarWidget;
import app.text.TextBuffer;
import app.training.screen.TrainingScreenController;

import category.CategoryInteractor;

import dradezo.WebViewRef;

import f6.AnalyticsTracker;

import progress.ProgressTracker;

import results.ResultListener;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.analytics.time.TimeAnalyticsController;

import savedstate2.RootSavedStateRegistry;

import timer.ProgressTimer;

import ui.toolbar.ToolbarHolder;

/**
 * The marathon quiz screen's presenter (MarathonActivity builds it with 22 collaborators, in this
 * order). The screen's question pages report answers through {@link #updateProgress}; the activity
 * forwards "restart", "show the timer" and the toolbar Up button ({@link #finishTest}) to it.
 * Plainest version: it keeps every collaborator, stores each answer in the marathon session, sends
 * the training events and shows the next button; the last question answered ends the marathon and
 * opens its result (a mistake does not end it); leaving with answers asks first (the exit dialog),
 * else the screen closes.
 */
public final class MarathonPresenter implements listeners.NextListener {

    /** The marathon timer's shown state (the activity's setTimerVisible). */
    public static final class TimerVisibility {
        public final ProgressTimer progressTimer;
        public boolean visible;

        public TimerVisibility(ProgressTimer progressTimer) {
            this.progressTimer = progressTimer;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    public final TimerVisibility timer;
    public final ResultShareController resultShare;
    public final TrainingScreenController trainingController;
    public final AnalyticsTracker backButtonController;
    public final TimeAnalyticsController timeAnalytics;
    public final ComponentHolder exitDialogHolder;
    public final LearningToolbarWidget continueDialogHolder;
    public final ToolbarHolder toolbar;
    public final MultiRoleAdapter hintButton;
    public final u_2 nextButton;
    public final TextBuffer questionsLoader;
    public final e0_2 scrollUpdater;
    public final CategoryInteractor prefsManager;
    public final ProgressTracker navigator;
    public final Resources resources;
    public final RootSavedStateRegistry stateRegistry;
    public final ServiceHolder errorReporter;
    public final LifecycleRegistry lifecycle;
    public final Counter resolverCounter;
    public final StreakUpdater streakUpdater;
    public final WebViewRef streakStore;
    public final NpsSurvey npsSurvey;

    /** Gets the screen's result callbacks (the activity's setListener). */
    public ResultListener listener;
    /** Whether any question was answered since the start (or the last restart). */
    public boolean answered;
    /** How many questions the marathon has. */
    public int questionCount;
    /** The marathon's session and questions (the ticket built at the start). */
    public question.model.QuestionBlock block;

    public MarathonPresenter(ProgressTimer progressTimer, ResultShareController resultShare,
                             TrainingScreenController trainingController, AnalyticsTracker backButtonController,
                             TimeAnalyticsController timeAnalytics, ComponentHolder exitDialogHolder,
                             LearningToolbarWidget continueDialogHolder, ToolbarHolder toolbar, MultiRoleAdapter hintButton,
                             u_2 nextButton, TextBuffer questionsLoader, e0_2 scrollUpdater, CategoryInteractor prefsManager,
                             ProgressTracker navigator, Resources resources, RootSavedStateRegistry stateRegistry,
                             ServiceHolder errorReporter, LifecycleRegistry lifecycle, Counter resolverCounter,
                             StreakUpdater streakUpdater, WebViewRef streakStore, NpsSurvey npsSurvey) {
        this.timer = new TimerVisibility(progressTimer);
        this.resultShare = resultShare;
        this.trainingController = trainingController;
        this.backButtonController = backButtonController;
        this.timeAnalytics = timeAnalytics;
        this.exitDialogHolder = exitDialogHolder;
        this.continueDialogHolder = continueDialogHolder;
        this.toolbar = toolbar;
        this.hintButton = hintButton;
        this.nextButton = nextButton;
        this.questionsLoader = questionsLoader;
        this.scrollUpdater = scrollUpdater;
        this.prefsManager = prefsManager;
        this.navigator = navigator;
        this.resources = resources;
        this.stateRegistry = stateRegistry;
        this.errorReporter = errorReporter;
        this.lifecycle = lifecycle;
        this.resolverCounter = resolverCounter;
        this.streakUpdater = streakUpdater;
        this.streakStore = streakStore;
        this.npsSurvey = npsSurvey;
        // The marathon's questions, from the ticket repository the loader holds (MarathonActivity:
        // TextBuffer(ticketRepository, 1, tracker)): the unfinished marathon of the selected category
        // goes on at its first unanswered question, else a new ticket of every question of the
        // category starts; an empty one is reported, as the loader does.
        int category = ((app.settings3.AppPreferences) prefsManager.preferences).getPaperCategory();
        ticket.TicketRepository tickets = (ticket.TicketRepository) questionsLoader.text;
        int unfinished = tickets.database.sessionDao().findUnfinished(5, category);
        Integer sessionId = unfinished == 0 ? null : unfinished;
        question.model.QuestionBlock block = sessionId == null ? tickets.createTicket(category) : tickets.loadTicket(sessionId);
        questionsLoader.reportEmptyQuestions(sessionId, category, block);
        timeAnalytics.setQuestions(block.questions);
        this.questionCount = block.questions.length;
        resultShare.setQuestions(block.questions);
        resultShare.goToPage(questions.QuestionItems.nextIndex(block.questions, block.questions.length - 1));
        this.block = block;
        // The next-question button panel tells this presenter of a click (storage.ClickHandler kind 6);
        // a back press leaves as the toolbar's Up button does.
        nextButton.g_3 = this;
        backButtonController.register(() -> {
            finishTest();
            return true;
        });
        // The marathon has no time limit (-1); its clock counts the time spent on each answer.
        timer.progressTimer.deadline = -1L;
        timer.progressTimer.restart();
    }

    /**
     * A question page reports an answer: the first question's answer sends the first-question event;
     * a user's answer and the time spent on it are stored in the marathon session. The marathon runs
     * through every question (a mistake does not end it): the last one answered ends it; otherwise the
     * next button is shown.
     */
    public final void updateProgress(int position, int progress, boolean visibility, boolean completed) {
        this.answered = true;
        if (position == 0) {
            trainingController.sendFirstQuestionEvent();
        }
        // The pages call this as quiz.QuizCallbacks.onAnswer (question, answer, correct, fromUser);
        // restored answers (not from the user) are stored already.
        if (!completed) {
            return;
        }
        question.model.QuestionItem item = block.questions[position];
        item.selectedAnswer = progress;
        item.marked = visibility;
        int order = item.number;
        app.support.ServiceHolder tasks = (app.support.ServiceHolder) scrollUpdater.a;
        tasks.submit(new app.exam.session.SessionQuestionUpdateTask(order, progress, visibility,
                System.currentTimeMillis(), block.sessionId, 5), 14);
        tasks.submit(new app.questions.tasks.SessionTimeTask(order, block.sessionId,
                timer.progressTimer.getElapsed(), 5), 16);
        if (questions.QuestionItems.isFinished(block.questions)) {
            finishMarathon();
            return;
        }
        nextButton.B(R.string.next_question);
        nextButton.F();
    }

    /** The next button: the pager moves on to the next unanswered question. */
    @Override
    public final void onNextClicked() {
        nextButton.n();
        resultShare.shouldTrackLastValue = false;
        resultShare.goToNextPage(questions.QuestionItems.nextIndex(block.questions, resultShare.getStatusCode()));
    }

    /**
     * The marathon is over: its session is marked finished (the result and rating screens upload the
     * finished sessions) and the result screen opens with the number of right answers.
     */
    public final void finishMarathon() {
        ((app.support.ServiceHolder) scrollUpdater.a).submit(new examfinish.ExamFinishedTask(block.sessionId, 5), 11);
        trainingController.sendShowResultEvent(false);
        navigator.openResult(questions.QuestionItems.getCorrect(block.questions).size());
    }

    /** Starts the marathon over: nothing counts as answered any more. */
    public final void restartQuiz() {
        this.answered = false;
        trainingController.logRetry();
    }

    /** The toolbar Up button: with answers the exit dialog asks first; otherwise the screen closes. */
    public final void finishTest() {
        if (answered) {
            exitDialogHolder.showExitDialog();
            return;
        }
        navigator.close();
        trainingController.sendBackPressedEvent();
    }
}
