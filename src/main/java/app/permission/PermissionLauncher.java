package app.permission;

/**
 * Starts the system prompt for a set of permissions under one request code.
 */
public interface PermissionLauncher {

    /**
     * Requests permissions.
     * @param requestCode Permission request code
     * @param permissions Permissions to request
     */
    void launch(int requestCode, String[] permissions);

}
