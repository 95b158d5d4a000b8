package app.permission;

/**
 * Narrows createSet so the result can also be requested and given a callback.
 */
public interface PermissionSetProvider extends PermissionSetFactory {

    PermissionHandle createSet(String... names);

}
