/*
 * Permission identifier that equals only other PermissionKey instances.
 */
package app.permission;

public final class PermissionKey extends PermissionIdentity {

    public PermissionKey(final String name) {
        super(name);
    }

}
