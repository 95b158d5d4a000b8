package tracking;

/**
 * The web screens' sign-in ring source as the web sign-in gate (ServiceHolder kind 3) hands it to
 * the sign-in model: what the screens put in WebAlert's tracker slot (rings.RingProvider,
 * interceptor.InterceptorConfig, events.EventReporter) is one; no member of it is read yet.
 */
public interface AuthTracker {
}
