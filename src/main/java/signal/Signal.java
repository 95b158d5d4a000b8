package signal;

/**
 * The late activity lifecycle steps that an activity reports to its listeners after the
 * framework's own callbacks: after onPostCreate and after onPostResume.
 */
public enum Signal {
    POST_CREATE,
    POST_RESUME
}
