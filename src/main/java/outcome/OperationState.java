package outcome;

/**
 * The outcomes of push server calls that carry no data.
 */
public final class OperationState implements Outcome, RegisterOutcome, UpdateOutcome {

    /** The call succeeded. */
    public static final OperationState empty = new OperationState("Success");
    /** The server could not be reached. */
    public static final OperationState loading = new OperationState("NetworkError");
    /** Registration was refused for the credentials. */
    public static final OperationState initial = new OperationState("AuthError");
    /** Token update was refused for the credentials. */
    public static final OperationState failed = new OperationState("TokenUnauthorized");
    /** The server no longer knows the old token. */
    public static final OperationState done = new OperationState("DeviceNotFound");

    private final String name;

    private OperationState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
