package permission;

/**
 * The result for one runtime permission that the user denied.
 */
public final class DeniedPermission {

    /** The permission name, e.g. {@code android.permission.CAMERA}. */
    public final String permission;

    public DeniedPermission(String permission) {
        this.permission = permission;
    }
}
