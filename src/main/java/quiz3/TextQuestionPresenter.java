/*
 * Presents a multiple-choice text question: the constructor attaches the screen's click listeners,
 * shows the next button only while a selection exists, and hands a view state of the options plus
 * the selected ids to the list's task runner. The selection lives in a saved-state value keyed
 * "selected_answers" in the given registry and is read through getSelectedAnswers, whose list the
 * click tasks read or clear in place. submitAnswers stores the answer under the question's tag,
 * advances the progress step and queues a task that shows the current question.
 */
package quiz3;

import android.content.res.Resources;
import android.widget.TextView;

import app.analytics5.Analytic;

import app.dashboard.geobanner.FeatureCacheHolder;

import app.dorneno.ActionDispatcher;

import holders.CookieStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.pushsync.SyncTaskHolder;

import maintasks.MainTaskRunner;

import app.survey2.TextMultipleAnswerOption;
import app.survey2.TextMultipleQuestion;
import app.survey2.UserAnswer;

import quiz.navigation.QuestionNavigator;

import quizprogress.AnswerQueue;

import app.quiz3.QuizOrigin;
import app.quiz3.QuizProgressState;
import app.quiz3.SavedAnswersStore;

import quizviews.ImageLoader;
import quizviews.TextQuestionViewState;
import vehicles.VehicleModel;

import ru.mibevia.pdd.android.app.R;

import savedstate2.SavedStateValue;
import savedstate2.StateRegistry;

import tasks.TaskRunner;

public final class TextQuestionPresenter {
    /**
     * Reference to the selectedAnswers property, passed to the property check on each read of the
     * selection.
     */
    public static final KProperty[] $$delegatedProperties = {new kotlin.jvm.internal.PropertyReference1Impl(TextQuestionPresenter.class, "selectedAnswers", "getSelectedAnswers()Ljava/util/ArrayList;", 0)};
    public final Analytic analytics;
    public final AnswerQueue answerQueue;
    public final QuizProgressState attemptCounter;
    public final SavedAnswersStore answerStorage;
    public final QuestionNavigator router;
    /**
     * One entry mapping the localized source key to the quiz origin's source name, attached to the
     * answer events.
     */
    public final Map<String, String> extras;
    public final FeatureCacheHolder selectedAnswers;
    public final ImageLoader views;
    public final TextMultipleQuestion question;

    public TextQuestionPresenter(TextMultipleQuestion textMultipleQuestion, ImageLoader imageLoader, Analytic analytic, QuestionNavigator quizNavigator, AnswerQueue answerQueue, SavedAnswersStore savedAnswersStore, QuizProgressState quizProgressState, Resources resources, QuizOrigin quizOrigin, StateRegistry stateRegistry) {
        Intrinsics.checkNotNullParameter(analytic, "analytics");
        this.question = textMultipleQuestion;
        this.views = imageLoader;
        this.analytics = analytic;
        this.router = quizNavigator;
        this.answerQueue = answerQueue;
        this.answerStorage = savedAnswersStore;
        this.attemptCounter = quizProgressState;
        this.extras = MapsKt.mapOf(new Pair<>(resources.getString(R.string.quiz_extra_source), quizOrigin.sourceName));
        ArrayList arrayList = new ArrayList();
        KProperty[] delegatedProperties = $$delegatedProperties;
        Intrinsics.checkNotNullParameter(delegatedProperties[0], "property");
        // The selection starts from a new empty list given to the saved-state value.
        this.selectedAnswers = new FeatureCacheHolder(new SavedStateValue("selected_answers", arrayList, stateRegistry));
        // Answer clicks go to ActionDispatcher 15, next to AnalyticsTask kind 0 and no matter to
        // DispatchTask kind 0, each holding this presenter.
        imageLoader.answerClickListener = new ActionDispatcher(15, this);
        imageLoader.nextClickListener = new AnalyticsTask(this, 0);
        imageLoader.noMatterClickListener = new DispatchTask(this, 0, resources);
        TextView textView = imageLoader.nextStepView;
        if (getSelectedAnswers().isEmpty()) {
            // 8 is View.GONE and 0 View.VISIBLE: the next button shows only while the held list is
            // not empty.
            textView.setVisibility(8);
        } else {
            textView.setVisibility(0);
        }
        String str = textMultipleQuestion.label;
        String str2 = textMultipleQuestion.nextButtonLabel;
        Iterable options = (Iterable) textMultipleQuestion.answerOptions;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
        Iterator it = options.iterator();
        while (it.hasNext()) {
            TextMultipleAnswerOption textMultipleAnswerOption = (TextMultipleAnswerOption) it.next();
            // Options become VehicleModel items of id, label and description, in question order.
            arrayList2.add(new VehicleModel(textMultipleAnswerOption.id, textMultipleAnswerOption.label, textMultipleAnswerOption.description));
        }
        TextQuestionViewState viewState = new TextQuestionViewState(str, str2, arrayList2);
        ArrayList selectedAnswers2 = getSelectedAnswers();
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedAnswers2, 10));
        Iterator it2 = selectedAnswers2.iterator();
        while (it2.hasNext()) {
            VehicleModel vehicleModel = (VehicleModel) it2.next();
            // Only the ids of selected models go to the list, for example [b] when option b is
            // chosen.
            collection.add((String) vehicleModel.id);
        }
        String str4 = textMultipleQuestion.noMatterOptionText;
        textView.setText(viewState.nextStepText);
        imageLoader.titleView.setText(viewState.title);
        ((MainTaskRunner) (TaskRunner) ((CookieStore) imageLoader.listController.owner).taskRunner).execute(new SyncTaskHolder(viewState, str4, imageLoader, collection));
    }

    public final ArrayList getSelectedAnswers() {
        KProperty property = $$delegatedProperties[0];
        FeatureCacheHolder featureCacheHolder = this.selectedAnswers;
        featureCacheHolder.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        // Returns the held list itself, so changes made by callers alter the saved selection.
        return (ArrayList) ((SavedStateValue) featureCacheHolder.source).value;
    }

    public final void submitAnswers() {
        ArrayList selectedAnswers2 = getSelectedAnswers();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedAnswers2, 10));
        for (Object obj : selectedAnswers2) {
            VehicleModel vehicleModel = (VehicleModel) obj;
            arrayList.add((String) vehicleModel.id);
        }
        TextMultipleQuestion textMultipleQuestion = question;
        String str = textMultipleQuestion.tag;
        Iterable options = (Iterable) textMultipleQuestion.answerOptions;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (Object option : options) {
            TextMultipleAnswerOption textMultipleAnswerOption = (TextMultipleAnswerOption) option;
            collection.add(textMultipleAnswerOption.id);
        }
        List list;
        // With nothing chosen every option id goes to the first list; otherwise it holds the
        // options not chosen, so options a, b, c with b chosen give [a, c] and [b].
        if (arrayList.isEmpty()) {
            list = CollectionsKt.toList(collection);
        } else {
            Collection collection2 = new ArrayList();
            for (Object obj3 : collection) {
                if (!arrayList.contains(obj3)) {
                    collection2.add(obj3);
                }
            }
            list = (List) collection2;
        }
        UserAnswer userAnswer = new UserAnswer(list, arrayList);
        this.answerStorage.saveAnswer(str, userAnswer);
        QuizProgressState quizProgressState = this.attemptCounter;
        // The step counter rises by one for each submission.
        quizProgressState.setCurrentStep(quizProgressState.getCurrentStep2() + 1);
        AnswerQueue answerQueue = this.answerQueue;
        // The queued kind 1 task shows the navigator's current question once the queue runs it.
        answerQueue.enqueue(new AnalyticsTask(this, 1));
    }
}
