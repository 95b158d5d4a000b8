package androidx.appcompat.view.menu;

import android.os.Handler;

/**
 * Shim in the library's package for the app's copy of the cascading menu popup's item-hover
 * listener: it reads the popup's sub-menu hover handler (a package-private member of the
 * library). The popup's showing entries are a private class there, so the role keeps its own list.
 */
public final class CascadingMenuAccess {

    private CascadingMenuAccess() {
    }

    /** The handler on which the popup posts its delayed sub-menu steps. */
    public static Handler hoverHandler(Object popup) {
        return ((CascadingMenuPopup) popup).mSubMenuHoverHandler;
    }
}
