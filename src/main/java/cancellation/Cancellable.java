package cancellation;

/**
 * The action bound to a publication card, run when the card is tapped; callers invoke it
 * through {@link #cancel()}.
 */
public interface Cancellable {
    void cancel();
}
