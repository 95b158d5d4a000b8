package token;

/**
 * Hears that the signed-in user's auth token is no longer valid.
 */
@FunctionalInterface
public interface AuthTokenListener {

    void onTokenDied();
}
