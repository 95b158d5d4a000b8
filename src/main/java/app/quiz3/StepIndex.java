package app.quiz3;

/**
 * A quiz step identified only by its index.
 */
public final class StepIndex implements QuizStep {
    public final int stepIndex;

    public StepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }
}
