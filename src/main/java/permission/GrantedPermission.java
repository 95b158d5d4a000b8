package permission;

/**
 * The result for one runtime permission that the user granted.
 */
public final class GrantedPermission {

    /** The permission name, e.g. {@code android.permission.CAMERA}. */
    public final String permission;

    public GrantedPermission(String permission) {
        this.permission = permission;
    }
}
