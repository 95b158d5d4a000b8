package steps;

/** A deferred step of a question screen (exam.ExamStepRunnable): run when its turn comes. */
public interface StepCallback {
    void onStep();
}
