package app.quizresult;

/** A quiz result entry of the bulletin list. */
public final class QuizResultItem {
    public final QuizResultDetails details;

    public QuizResultItem(QuizResultDetails details) {
        this.details = details;
    }
}
