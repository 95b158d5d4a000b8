package tracking;

/**
 * A role of the merged class {@code io.sentry.internal.debugmeta.c_2}; no caller uses a member
 * through this type, they only pass the instance on under its other roles.
 */
public interface ErrorCallback {
}
