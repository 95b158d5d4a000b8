package router;

/**
 * Opens the sign-in screen.
 */
public interface AuthRouter {

    void openAuth();
}
