package app.root;

/**
 * Told about a screen's root view (MultiRoleAdapter's root-view role keeps the root view and this
 * callback together).
 */
public interface RootViewCallback {
}
