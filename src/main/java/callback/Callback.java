package callback;

/**
 * A value asked for when it is needed: {@link #invoke()} returns it at the time of the call
 * (e.g. the start time a screen was opened with).
 */
public interface Callback {

    Object invoke();

    /** The same value as {@link #invoke()}, for callers that read it as a lazy value. */
    default Object getValue() {
        return invoke();
    }
}
