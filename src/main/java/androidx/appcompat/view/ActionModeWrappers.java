package androidx.appcompat.view;

/**
 * Shim: the package-private member of SupportActionModeWrapper (appcompat) that the app's copy of
 * its callback wrapper reads: the support action mode a framework wrapper stands for.
 */
public final class ActionModeWrappers {

    private ActionModeWrappers() {
    }

    public static ActionMode wrappedMode(SupportActionModeWrapper wrapper) {
        return wrapper.mWrappedObject;
    }
}
