package questions;

/** A questions screen as its pages see it: a question was answered (finished: it was the last one). */
public interface QuestionsHost {

    void onQuestionAnswered(int questionIndex, int answerIndex, boolean correct, boolean finished);
}
