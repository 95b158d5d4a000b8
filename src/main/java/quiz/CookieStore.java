package quiz;

import app.analytics5.Analytic;
import app.quiz3.QuizProgressState;
import app.quiz3.SavedAnswersStore;
import app.survey2.TextAnswerOption;
import app.survey2.TextQuestion;
import app.survey2.UserAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The answer state of a single-choice text question of the quiz (SwitchTask kind 28 answers it
 * with "no matter"): the question, the analytics and the event extras the answer is tracked with,
 * the store the answer is saved in and the quiz progress it advances. The single-choice twin of
 * quiz3.TextQuestionPresenter.submitAnswers.
 */
public final class CookieStore {
    public final TextQuestion question;
    public final Analytic analytic;
    public final Map<String, String> map;
    public final SavedAnswersStore answerStorage;
    public final QuizProgressState attemptCounter;

    public CookieStore(TextQuestion question, Analytic analytic, Map<String, String> map,
            SavedAnswersStore answerStorage, QuizProgressState attemptCounter) {
        this.question = question;
        this.analytic = analytic;
        this.map = map;
        this.answerStorage = answerStorage;
        this.attemptCounter = attemptCounter;
    }

    /**
     * Saves the answer under the question's tag and counts the step: {@code answerId} is the chosen
     * option's id, or null for "no matter", in which case every option counts as not chosen.
     */
    public void flush(String answerId) {
        List<String> chosen = answerId == null ? Collections.<String>emptyList() : Collections.singletonList(answerId);
        List<String> ignored = new ArrayList<>();
        for (Object option : (Iterable<?>) question.answerOptions) {
            String id = ((TextAnswerOption) option).id;
            if (!chosen.contains(id)) {
                ignored.add(id);
            }
        }
        answerStorage.saveAnswer(question.tag, new UserAnswer(ignored, chosen));
        attemptCounter.setCurrentStep(attemptCounter.getCurrentStep2() + 1);
    }
}
