package session;

/**
 * The session manager that the app graph hands between its parts.
 */
public class SessionManager {
}
