package app.push.sync;

/**
 * Outcome of one push registration sync: {@link PushRegistrationSuccess} or
 * {@link PushRegistrationFailure}.
 */
public abstract class PushRegistrationResult {
}
