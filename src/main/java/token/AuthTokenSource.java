package token;

/**
 * Tells its listeners when the auth token dies (the server refused it).
 */
public interface AuthTokenSource {

    void addListener(AuthTokenListener listener);

    void removeListener(AuthTokenListener listener);
}
