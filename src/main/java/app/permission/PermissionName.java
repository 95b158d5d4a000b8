/*
 * Permission identifier equal only to PermissionName instances with matching names.
 */
package app.permission;

public final class PermissionName extends PermissionIdentity {

    public PermissionName(final String name) {
        super(name);
    }

}
