/*
 * Answers granted and revoked checks for a permission given by key.
 */
package app.permission;

public interface PermissionQuery {

    boolean isGranted(String key);

    boolean isRevoked(String key);

}
