package tokens;

/**
 * Gives the signed-in user's auth token, or null when nobody is signed in.
 */
public interface TokenProvider {

    String getToken();
}
