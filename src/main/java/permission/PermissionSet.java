package permission;

import java.util.List;

import app.permission.PermissionStatus;

/**
 * Permissions requested together, with the outcome of each: granted (app.permission.PermissionKey)
 * or denied (app.permission.PermissionName) per permission.
 */
public interface PermissionSet extends PermissionStatus {

    /** The outcome of each permission of the set, as it stands now. */
    List getResults();
}
