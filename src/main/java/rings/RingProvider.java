package rings;

/**
 * The ring provider (see {@link ids.RingProvider}) under the name this part of the app uses.
 */
public interface RingProvider extends app.ring.RingProvider, tracking.AuthTracker {
}
