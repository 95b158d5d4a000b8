package app.result;

/**
 * Result telling that the user cancelled: no value and no error.
 */
public final class ResultCancelled implements Result {
    public static final ResultCancelled INSTANCE = new ResultCancelled();

    private ResultCancelled() {
    }

    @Override
    public String toString() {
        return "Cancelled";
    }
}
