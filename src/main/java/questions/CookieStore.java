package questions;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.Analytic;
import app.quiz3.QuizOrigin;
import app.quiz3.QuizProgressState;
import app.quiz3.SavedAnswersStore;
import app.shared.SlotHolder;
import app.survey2.TextAnswerOption;
import app.survey2.TextQuestion;
import app.survey2.UserAnswer;
import app.ui.delegate.UniversalDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quiz.navigation.QuestionNavigator;

import quizprogress.AnswerQueue;

import ru.mibevia.pdd.android.app.R;

import ui.text.TextViewWrapper;
import ui.widget.InflatingWidgetFactory;

import widget.list.ListEditor;

/**
 * The single-answer text question presenter (quiz2.TextQuestionQuizFragment builds it and keeps no
 * reference): the title shows the question label, the list one text row per answer option (and the
 * "no matter" row when the question has one). A tap answers: the chosen id is saved under the question
 * tag (the other option ids as not chosen), the step count goes up and the next question is shown
 * through the answer queue, as quiz3.TextQuestionPresenter.submitAnswers does for several answers.
 */
public final class CookieStore {
    public final Resources resources;
    public final RecyclerView listView;
    public final TextView titleView;
    public final TextQuestion question;
    public final Analytic analytics;
    public final QuestionNavigator router;
    public final AnswerQueue answerQueue;
    public final SavedAnswersStore answerStorage;
    public final QuizProgressState progressState;
    public final QuizOrigin origin;

    public CookieStore(Resources resources, SlotHolder views, TextQuestion question, Analytic analytics,
                       QuestionNavigator router, AnswerQueue answerQueue, SavedAnswersStore answerStorage,
                       QuizProgressState progressState, QuizOrigin origin) {
        this.resources = resources;
        this.listView = (RecyclerView) views.first;
        this.titleView = (TextView) views.second;
        this.question = question;
        this.analytics = analytics;
        this.router = router;
        this.answerQueue = answerQueue;
        this.answerStorage = answerStorage;
        this.progressState = progressState;
        this.origin = origin;
        titleView.setText(question.label);
        binding.Binding list = quizviews.ImageLoader.listBinding(listView);
        if (list != null) {
            list.post((target, scope) -> bindOptions((ListEditor) target));
        }
    }

    private void bindOptions(ListEditor editor) {
        editor.clear();
        InflatingWidgetFactory rows = new InflatingWidgetFactory(R.layout.widget_ui_text_item_layout,
                new UniversalDelegate(13), listView);
        for (Object item : (Iterable) question.answerOptions) {
            final TextAnswerOption option = (TextAnswerOption) item;
            editor.addWidget(rows).addListener(widget -> {
                TextView row = ((TextViewWrapper) widget).textView;
                row.setText(option.label);
                row.setOnClickListener(v -> answer(option.id));
            });
        }
        if (question.noMatterOptionText != null) {
            editor.addWidget(rows).addListener(widget -> {
                TextView row = ((TextViewWrapper) widget).textView;
                row.setText(question.noMatterOptionText);
                row.setOnClickListener(v -> answer(null));
            });
        }
    }

    /** Saves the answer (null: "no matter", nothing chosen) and moves on to the next question. */
    public final void answer(String chosenId) {
        List<String> ignored = new ArrayList<>();
        for (Object item : (Iterable) question.answerOptions) {
            String id = ((TextAnswerOption) item).id;
            if (!id.equals(chosenId)) {
                ignored.add(id);
            }
        }
        List<String> selected = chosenId == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(chosenId));
        answerStorage.saveAnswer(question.tag, new UserAnswer(ignored, selected));
        progressState.setCurrentStep(progressState.getCurrentStep2() + 1);
        answerQueue.enqueue(() -> {
            router.showCurrentQuestion();
            return kotlin.Unit.INSTANCE;
        });
    }
}
