package quiz;

import quizbinding.QuizBinding;
import quizitem.QuizItem;

import session.AnswerSession;

/**
 * The presenter of one quiz page: its question ({@link #binding}), the reveal state of its answer
 * ({@link #session}) and the host told about each answer (QuestionClickListener's quiz branch).
 */
public final class QuizPresenter {
    public final QuizBinding binding;
    public final AnswerSession session;
    public final QuizCallbacks handler;
    /** The page's question number, as the host counts them. */
    public final int questionIndex;

    public QuizPresenter(QuizBinding binding, AnswerSession session, QuizCallbacks handler, int questionIndex) {
        this.binding = binding;
        this.session = session;
        this.handler = handler;
        this.questionIndex = questionIndex;
    }

    /** Records the answer in the question and tells the host whether it is correct. */
    public void selectAnswer(int answer, boolean fromUser) {
        QuizItem item = (QuizItem) binding.item;
        item.selectedAnswer = answer;
        handler.onAnswer(questionIndex, answer, answer == binding.correctAnswer, fromUser);
    }
}
