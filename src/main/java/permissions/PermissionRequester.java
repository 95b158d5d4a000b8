package permissions;

/**
 * Asks the system for runtime permissions; the result comes back with the same request code.
 */
public interface PermissionRequester {

    void requestPermissions(int requestCode, String[] permissions);
}
