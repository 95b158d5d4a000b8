package quizdata;

/** The settings of the car quiz's result screen (its presenter keeps them). */
public final class QuizConfig {
}
