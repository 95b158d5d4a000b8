package app.coroutine;

/**
 * A State that holds the Throwable a read failed with; the int argument is passed on to State.
 */
public final class ErrorState extends State {
    public final Throwable cause;

    public ErrorState(Throwable readException, int i) {
        super(i);
        xq.j.e(readException, "readException");
        this.cause = readException;
    }
}
