/*
 * Three QuizStep constants with no fields, told apart only by identity. StepIndex is the numbered
 * alternative.
 */
package app.quiz3;

public final class QuizOutcome implements QuizStep {
    public static final QuizOutcome stateFirst = new QuizOutcome();
    public static final QuizOutcome stateSecond = new QuizOutcome();
    public static final QuizOutcome stateThird = new QuizOutcome();
}
