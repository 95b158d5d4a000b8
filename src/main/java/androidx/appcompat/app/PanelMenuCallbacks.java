package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

/**
 * Shim: the members of AppCompatDelegateImpl (package-private in appcompat) that a panel menu
 * callback uses, for a delegate and panels that the app holds as plain objects.
 */
public final class PanelMenuCallbacks {

    private PanelMenuCallbacks() {
    }

    /** The open panel whose menu is {@code menu}, or null. */
    public static Object findMenuPanel(Object delegate, Menu menu) {
        return ((AppCompatDelegateImpl) delegate).findMenuPanel(menu);
    }

    public static void callOnPanelClosed(Object delegate, Object panel, Menu menu) {
        AppCompatDelegateImpl.PanelFeatureState state = (AppCompatDelegateImpl.PanelFeatureState) panel;
        ((AppCompatDelegateImpl) delegate).callOnPanelClosed(state.featureId, state, menu);
    }

    public static void closePanel(Object delegate, Object panel, boolean doCallback) {
        ((AppCompatDelegateImpl) delegate).closePanel((AppCompatDelegateImpl.PanelFeatureState) panel, doCallback);
    }

    public static boolean hasActionBar(Object delegate) {
        return ((AppCompatDelegateImpl) delegate).mHasActionBar;
    }

    public static Window.Callback windowCallback(Object delegate) {
        return ((AppCompatDelegateImpl) delegate).getWindowCallback();
    }

    public static boolean isDestroyed(Object delegate) {
        return ((AppCompatDelegateImpl) delegate).mDestroyed;
    }
}
