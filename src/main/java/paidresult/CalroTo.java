package paidresult;

/**
 * One question of a paid theme's solving session with the answer given to it: the answer id (-1
 * while unanswered) and whether it was right.
 */
public final class CalroTo implements quiz.Question {

    public final app.calroto.CalroTo question;
    public int answer;
    public boolean correct;

    public CalroTo(app.calroto.CalroTo question, int answer, boolean correct) {
        this.question = question;
        this.answer = answer;
        this.correct = correct;
    }

    public CalroTo(app.calroto.CalroTo question) {
        this(question, -1, false);
    }

    @Override
    public boolean isAnswered() {
        return answer != -1;
    }
}
