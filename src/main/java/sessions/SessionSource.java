package sessions;

/**
 * The session source that the app graph hands between its parts.
 */
public class SessionSource {
}
