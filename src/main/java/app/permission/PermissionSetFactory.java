package app.permission;

/**
 * Builds a permission set from the names to request together.
 */
public interface PermissionSetFactory {

    /**
     * @param names Permission names.
     */
    PermissionStatus createSet(String... names);

}
