package androidx.appcompat.app;

import android.view.Menu;

import androidx.appcompat.view.ActionMode;

/**
 * Shim: the action mode callback that AppCompatDelegateImpl (package-private in appcompat) wraps
 * around a screen's callback, for a delegate that the app holds as a plain object. The wrapper
 * fades the action mode bar out and refreshes the window insets around the wrapped callback.
 */
public final class ActionModeCallbacks {

    private ActionModeCallbacks() {
    }

    public static void onDestroyActionMode(Object delegate, ActionMode.Callback callback, ActionMode mode) {
        AppCompatDelegateImpl impl = (AppCompatDelegateImpl) delegate;
        impl.new ActionModeCallbackWrapperV9(callback).onDestroyActionMode(mode);
    }

    public static boolean onPrepareActionMode(Object delegate, ActionMode.Callback callback, ActionMode mode, Menu menu) {
        AppCompatDelegateImpl impl = (AppCompatDelegateImpl) delegate;
        return impl.new ActionModeCallbackWrapperV9(callback).onPrepareActionMode(mode, menu);
    }
}
