package app.quiz3;

/**
 * The quiz result screen's view model: created once per quiz screen component (after the user
 * location subscription is set up) and kept there, so the result screen survives recreation.
 */
public final class QuizResultViewModel {
}
