package authentication;

/**
 * Placeholder: app.queue.ConnectivityChecker extends it; no caller uses a member of it.
 */
public class AuthCache {

}
