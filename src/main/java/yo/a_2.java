package yo;

/** The error a feed page load ended with, beside the data it still gives. */
public final class a_2 {
    public final Throwable cause;

    public a_2(Throwable cause) {
        this.cause = cause;
    }
}
