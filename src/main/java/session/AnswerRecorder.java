package session;

/** Writes the dictation's answers into its session and makes its result when it is finished. */
public final class AnswerRecorder {

    public final DictationSession session;

    public AnswerRecorder(DictationSession session) {
        this.session = session;
    }

    public void record(int questionIndex, int answerIndex, boolean correct) {
        synchronized (session) {
            session.answers.put(questionIndex, new DictationSession.Answer(answerIndex, correct));
        }
    }

    public boolean hasAnswers() {
        synchronized (session) {
            return !session.answers.isEmpty();
        }
    }

    /** The session's result now (questions, right answers, time) kept as its finished result. */
    public DictationSession.Result finish() {
        synchronized (session) {
            int correct = 0;
            for (DictationSession.Answer answer : session.answers.values()) {
                if (answer.correct) {
                    correct++;
                }
            }
            DictationSession.Result result = new DictationSession.Result(session.questions.length, correct,
                    session.elapsedMillis);
            session.finishedResult.clear();
            session.finishedResult.push(result);
            return result;
        }
    }
}
