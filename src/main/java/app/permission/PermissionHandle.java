package app.permission;

import callbacks.PermissionCallback;

/**
 * Permissions that should be requested together from the user.
 */
public interface PermissionHandle extends PermissionStatus {

    /**
     * Receives the missing permissions once a request finishes.
     */
    void setCallback(PermissionCallback callback);

    void request();

}
