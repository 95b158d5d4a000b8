package loading;

/** Why a loader's request failed: the error it ended with. */
public final class LoadError {

    public final Throwable cause;

    public LoadError(Throwable cause) {
        this.cause = cause;
    }
}
