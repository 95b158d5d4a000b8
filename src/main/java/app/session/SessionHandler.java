package app.session;

/**
 * Ends a session's stored state (app.provider.ContextHolder's chat-session role clears its
 * cookie store).
 */
public interface SessionHandler {

    void clearSession();
}
