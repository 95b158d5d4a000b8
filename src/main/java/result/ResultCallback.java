package result;

/**
 * Receives the result of a permission request: a map of each permission name to whether it was
 * granted.
 */
public interface ResultCallback {
    void onResult(Object result);
}
