package session;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

import question.model.QuestionItem;

/**
 * One dictation: its questions, the answers given (by question index), the time spent and, once it is
 * finished, its result (kept in {@link #finishedResult} until the result screen has shown it and the
 * session is cleared).
 */
public final class DictationSession {

    /** A finished dictation's result. */
    public static final class Result {
        public final int questionsCount;
        public final int correctCount;
        public final long elapsedMillis;

        public Result(int questionsCount, int correctCount, long elapsedMillis) {
            this.questionsCount = questionsCount;
            this.correctCount = correctCount;
            this.elapsedMillis = elapsedMillis;
        }
    }

    /** An answer given: the answer's index and whether it was right. */
    public static final class Answer {
        public final int answerIndex;
        public final boolean correct;

        public Answer(int answerIndex, boolean correct) {
            this.answerIndex = answerIndex;
            this.correct = correct;
        }
    }

    public QuestionItem[] questions = new QuestionItem[0];
    public final Map<Integer, Answer> answers = new LinkedHashMap<>();
    public long elapsedMillis;
    public final ArrayDeque<Result> finishedResult = new ArrayDeque<>();

    /** Forgets the answers, the time and the result (the questions stay for the next dictation). */
    public synchronized void clear() {
        answers.clear();
        elapsedMillis = 0;
        finishedResult.clear();
    }
}
