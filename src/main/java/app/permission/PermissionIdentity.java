/*
 * Base for permission identifiers, compared by exact runtime class and by name text.
 */
package app.permission;

public abstract class PermissionIdentity {

    public final String name;

    public PermissionIdentity(final String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == null) return false;
        if (!(o instanceof PermissionIdentity)) return false;
        // The exact class match keeps a PermissionKey and a PermissionName with the same name
        // unequal, while hashCode uses only the name.
        if (o.getClass() != getClass()) return false;
        final String name = ((PermissionIdentity) o).name;
        if (!(this.name.contentEquals(name))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

}
