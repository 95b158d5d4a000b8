package screen;

/**
 * Receiver of a deferred screen action: the primary or the secondary handling.
 */
public interface StateTarget {

    void handlePrimary();

    void handleSecondary();
}
