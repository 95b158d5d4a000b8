package question.ui;

import androidx.appcompat.widget.u_2;

import app.holder.ComponentHolder;
import app.paper.ResultShareController;
import app.provider.ContextHolder;
import app.ui.binding.PreferencesHolder;

import question.model.QuestionItem;
import question.model.QuestionMode;

import quiz.QuizCallbacks;

import savedstate2.RootSavedStateRegistry;

import session.AnswerSession;

/**
 * The presenter of one question page (QuestionFragment, mode 1 of the question pager). It keeps the
 * parts the page builds (favorite toggle, image binder, answers item, answers list, question holder,
 * screen controller) and records the user's answer: {@link #selectAnswer} stores it in the
 * question and tells the host ({@link QuizCallbacks#onAnswer}); while answers need confirmation a
 * tapped answer is only {@link Selection#pending} until it is confirmed.
 *
 * <p>Also the page presenter that app.form.QuestionClickListener reaches through the exam tab
 * (mode, settings, binding, session, answerDirectly, selectAnswer): one class, one role.
 */
public final class QuestionPresenter {

    /** The answer the user tapped but has not confirmed yet (null: none). */
    public static final class Selection {
        public Integer pending;
    }

    public final ResultShareController favorite;
    public final Object imageBinder;
    public final Object answersItem;
    public final ContextHolder answersHolder;
    public final Object router;
    public final u_2 binding;
    public final ComponentHolder screenController;
    public final QuizCallbacks handler;
    public final QuestionMode mode;
    public final PreferencesHolder settings;
    public final RootSavedStateRegistry stateRegistry;
    public final Object analytics;
    public final Selection selection = new Selection();
    /** The reveal state of this page's answer (the answer view and the question holder it shows). */
    public final AnswerSession session;

    public QuestionPresenter(ResultShareController favorite, Object imageBinder, Object answersItem,
                             ContextHolder answersHolder, Object router, u_2 binding,
                             ComponentHolder screenController, QuizCallbacks handler, QuestionMode mode,
                             PreferencesHolder settings, RootSavedStateRegistry stateRegistry,
                             Object analytics) {
        this.favorite = favorite;
        this.imageBinder = imageBinder;
        this.answersItem = answersItem;
        this.answersHolder = answersHolder;
        this.router = router;
        this.binding = binding;
        this.screenController = screenController;
        this.handler = handler;
        this.mode = mode;
        this.settings = settings;
        this.stateRegistry = stateRegistry;
        this.analytics = analytics;
        this.session = new AnswerSession(answersHolder.first, binding);
    }

    /** Whether a tapped answer must be confirmed before it counts (the profile setting). */
    public final boolean needsConfirmation() {
        return settings.prefs.getBoolean("should_confirm_answer_tag", false);
    }

    /**
     * Records {@code answer} as the question's answer and tells the host; a null answer (nothing
     * chosen yet) only clears the pending choice. {@code fromUser} is false for a restored answer.
     */
    public final void selectAnswer(Integer answer, boolean fromUser) {
        selection.pending = null;
        if (answer == null) {
            return;
        }
        QuestionItem item = (QuestionItem) binding.g_3;
        item.selectedAnswer = answer;
        boolean correct = answer == binding.b;
        handler.onAnswer(item.number, answer, correct, fromUser);
    }

    /**
     * The confirmed-exam and dictation path: the tapped answer counts at once, without a pending
     * choice and without revealing whether it is right ({@code index} is the answer's row).
     */
    public final void answerDirectly(int answer, int index) {
        ((QuestionItem) binding.g_3).selectedAnswer = answer;
        selectAnswer(answer, true);
    }
}
