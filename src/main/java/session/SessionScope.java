package session;

/**
 * The scope of one user session in the app's DI graph.
 */
public interface SessionScope {
}
