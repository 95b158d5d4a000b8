/*
 * Three distinct quiz intents with no fields, told apart only by instance identity.
 */
package app.quiz3;

public final class QuizAction implements QuizIntent {
    public static final QuizAction back = new QuizAction();
    public static final QuizAction forward = new QuizAction();
    public static final QuizAction restart = new QuizAction();
}
