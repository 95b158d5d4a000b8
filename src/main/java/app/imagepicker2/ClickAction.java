/*
 * A Runnable and gallery callback whose behaviour is chosen by kind. Kinds 0 and 1 navigate back
 * through the CookieStore's navigation controller, and any other kind clears the
 * GalleryViewFactory's selectionAction.
 */
package app.imagepicker2;

import ui.gallery.GalleryViewFactory;

import imagegallery.GalleryCallback;

import app.modules.CookieStore;

import navigation.NavigationController;

public final class ClickAction implements GalleryCallback, Runnable {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The gallery closing runs the same action as a click. */
    @Override
    public final void onDismiss() {
        run();
    }

    @Override
    public final void run() {
        // target must match kind: a CookieStore with a NavigationController in quaternary for 0 or
        // 1, and a GalleryViewFactory otherwise; a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                CookieStore store = (CookieStore)this.target;
                ((NavigationController)store.quaternary).navigateBack();
                return;
            case 1:
                CookieStore cookieStore = (CookieStore)this.target;
                ((NavigationController)cookieStore.quaternary).navigateBack();
                return;
            default:
                ((GalleryViewFactory)this.target).selectionAction = null;
        }
    }
}
