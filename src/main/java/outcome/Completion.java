package outcome;

/** The outcome of a call that was handed over and completes without a result (work.Job.run()). */
public final class Completion implements Outcome {
    public static final Completion INSTANCE = new Completion();

    private Completion() {
    }

    @Override
    public String toString() {
        return "Completion";
    }
}
