package quizdata;

/** The settings of the car quiz (how many cars the result shows). */
public final class QuizConfig {

    public final int carsCount;

    public QuizConfig(int carsCount) {
        this.carsCount = carsCount;
    }
}
