package outcome;

/**
 * A push server call that failed with an exception.
 */
public final class Failure implements Outcome, RegisterOutcome, UpdateOutcome {

    public final Exception exception;

    public Failure(Exception exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
