package interop;

/**
 * A fragment whose launch is observed for screen analytics.
 */
public interface ResultBinderUtil {
}
