package answerlog;

import app.tasks.BgTask;

/**
 * Stores the answer given to a question of the favourites run: the run's session question (its
 * answer and whether it was right, which the run's mistakes screen reads) and the question's latest
 * result (question_result), as an exam answer is stored (app.exam.session.SessionQuestionUpdateTask,
 * the session repository's kind).
 */
public final class AnswerRecord implements BgTask {
    public final int questionOrder;
    public final int answer;
    public final boolean correct;
    public final long finishDate;
    public final int sessionId;

    public AnswerRecord(int questionOrder, int answer, boolean correct, long finishDate, int sessionId) {
        this.questionOrder = questionOrder;
        this.answer = answer;
        this.correct = correct;
        this.finishDate = finishDate;
        this.sessionId = sessionId;
    }

    @Override
    public Object run() {
        return new app.exam.session.SessionQuestionUpdateTask(questionOrder, answer, correct, finishDate, sessionId, 0).run();
    }
}
