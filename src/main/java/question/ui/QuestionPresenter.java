package question.ui;

import android.view.View;

import androidx.appcompat.widget.u_2;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import app.analytics6.ErrorTracker;
import app.main.MixedTaskHandler;
import app.queue.ConnectivityChecker;
import app.result.di.ImageAttachmentAdapter;
import app.solving.items.ItemData;
import app.training.screen.TrainingScreenController;

import imagegallery.ImageGallery;

import ru.mibevia.pdd.android.app.question.data.Question;

import state.StateValue;

import ui.list.FavoriteAdapter;
import ui.list.QuestionAdapter;

import app.camera.CameraButtonClickListener;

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
 * <p>The page is one list (the answers list of ContextHolder): the question row (ui.list.QuestionAdapter:
 * text and image) and then one row per answer ({@link AnswerRowBinder}); a tap on a row runs
 * app.form.QuestionClickListener kind 3, which reveals the answer and calls {@link #selectAnswer}.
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
    /** The question row of the list (text and image). */
    public final QuestionAdapter questionRow;
    /** The answer rows of the list; also the answer view that a tap drives. */
    public final AnswerRowBinder answerRows;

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
        // The image binder (ConnectivityChecker kind 6) holds the question's gallery (first) and the
        // question-row parts (third: the list, the image directories, the error tracker).
        ConnectivityChecker parts = (ConnectivityChecker) imageBinder;
        MixedTaskHandler rowParts = (MixedTaskHandler) parts.third;
        TrainingScreenController directories = (TrainingScreenController) rowParts.secondary;
        View listView = (RecyclerView) answersHolder.fourth;
        directories.context = listView.getContext();
        // The images of the content database in use (images.ImageCache: "paper_used_images").
        directories.imageDir = new File(listView.getContext().getDir("content", 0), "paper_used_images");
        this.questionRow = new QuestionAdapter(directories, (ErrorTracker) rowParts.third);
        this.questionRow.revealController = (ImageGallery) parts.first;
        SheetSlideCallback item = (SheetSlideCallback) answersItem;
        this.answerRows = new AnswerRowBinder(item.answers, item.debugMode);
        this.answerRows.tab.target = this;
        this.session = new AnswerSession(answerRows, binding);
        render();
    }

    /**
     * Fills the list: the question row, then the answers in their order (answer n in row n - 1);
     * a stored answer is shown marked, with the result revealed.
     */
    public final void render() {
        SheetSlideCallback item = (SheetSlideCallback) answersItem;
        ImageAttachmentAdapter list = item.answers;
        list.clear();
        Question question = (Question) binding.d;
        list.addItem(question, questionRow, questionRow);
        String[] answers = {question.getAnswer1(), question.getAnswer2(), question.getAnswer3(),
                question.getAnswer4(), question.getAnswer5()};
        for (int i = 0; i < answers.length; i++) {
            if (answers[i] == null) {
                continue;
            }
            ItemData row = new ItemData();
            row.text = answers[i];
            row.count = question.getCorrectAnswer() - 1;
            row.errorFlag = i + 1;
            list.addItem(row, item.delegate, answerRows);
        }
        // The favourite row (the list holder's FavoriteAdapter) ends the list: it shows the stored
        // state, and its tap toggles it (app.camera.CameraButtonClickListener kind 1). It reads no data.
        FavoriteAdapter favoriteRow = (FavoriteAdapter) answersHolder.third;
        favoriteRow.isFavorite = favorite.shouldTrackLastValue;
        favoriteRow.clickListener = new CameraButtonClickListener(new QuestionState(), favorite, answersHolder, 1);
        list.addItem(null, favoriteRow, favoriteRow);
        Integer selected = ((QuestionItem) binding.g_3).selectedAnswer;
        if (selected != null) {
            answerRows.selectedRow = selected - 1;
            answerRows.revealed = true;
            ((StateValue) session.revealState).value = Boolean.TRUE;
        }
        list.notifyChanged();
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
        // The host finds the question by the page's position (the page's "Question position",
        // SheetSlideCallback.position): a mistakes correction's questions keep their paper numbers.
        handler.onAnswer(((SheetSlideCallback) answersItem).position, answer, correct, fromUser);
    }

    /**
     * The confirmed-exam and dictation path: the tapped answer counts at once, without a pending
     * choice and without revealing whether it is right ({@code index} is the answer's row).
     */
    public final void answerDirectly(int answer, int index) {
        ((QuestionItem) binding.g_3).selectedAnswer = answer;
        // The tapped row is marked as chosen; the result stays hidden.
        answerRows.selectedRow = index;
        answerRows.list.notifyChanged();
        selectAnswer(answer, true);
    }
}
