package vj;

/**
 * The dependency the web screens' form-resubmission policy is built over (SwitchLambda kind 6: it
 * only requires it, then allows the resubmission); the auth screen takes it from its reporter
 * listener. No caller reads a member of it (written from its callers).
 */
public interface DependencyProvider {
}
