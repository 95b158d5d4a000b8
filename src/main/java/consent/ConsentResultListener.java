package consent;

/**
 * Receives the outcome of the SMS user-consent screen (app.auth2.AuthSmsObserver hands its
 * DispatchingCallback kind 7 to the consent client as its result listener). No reader calls a
 * member of it yet.
 */
public interface ConsentResultListener {
}
