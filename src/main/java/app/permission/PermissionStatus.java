package app.permission;

import java.util.List;
import java.util.Set;

/**
 * Permissions set that should be requested together from the user.
 */
public interface PermissionStatus {

    /**
     * The fixed set of permission names that make up this group.
     */
    Set getPermissions();

    /**
     * Checks if all the permission from this set have been granted.
     * @return True if all the permissions have been granted
     */
    boolean isGranted();

    /**
     * Checks which permissions from this set have still not been granted.
     * @return List of permissions that have not been granted and need to be granted in order to isGranted return true
     */
    List getMissingPermissions();

}
