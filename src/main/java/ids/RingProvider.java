package ids;

/**
 * Gives access to the user's stored ring (the session cookie of the partner services), as the
 * DI graph hands it to the screens that sync with them.
 */
public interface RingProvider {
}
