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
 * Plainest version: it keeps every collaborator, records whether anything was answered, sends the
 * training events and shows the next / result button; leaving with answers asks first (the exit
 * dialog), else the screen closes.
 */
public final class MarathonPresenter {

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
    /** How many questions the marathon has (the last one offers the result). */
    public int questionCount;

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
        // The marathon's questions: a new ticket of every question of the selected category, from
        // the ticket repository the loader holds (MarathonActivity: TextBuffer(ticketRepository, 1,
        // tracker)); an empty one is reported, as the loader does.
        int category = ((app.settings3.AppPreferences) prefsManager.preferences).getPaperCategory();
        question.model.QuestionBlock block = ((ticket.TicketRepository) questionsLoader.text).createTicket(category);
        questionsLoader.reportEmptyQuestions(block.sessionId, category, block);
        timeAnalytics.setQuestions(block.questions);
        this.questionCount = block.questions.length;
        resultShare.setQuestions(block.questions);
        resultShare.goToPage(block.currentIndex);
    }

    /**
     * A question page reports an answer: the first question's answer sends the first-question event;
     * the next button is shown, labelled "show result" once the marathon is completed.
     */
    public final void updateProgress(int position, int progress, boolean visibility, boolean completed) {
        this.answered = true;
        if (position == 0) {
            trainingController.sendFirstQuestionEvent();
        }
        // The pages call this as quiz.QuizCallbacks.onAnswer (question, answer, correct, fromUser):
        // the last question's button offers the result.
        if (visibility) {
            nextButton.B(position == questionCount - 1 ? R.string.show_result : R.string.next_question);
            nextButton.F();
        }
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
