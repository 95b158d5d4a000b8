package question.ui;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import app.interop.ComponentWrapper;

import gesture.GestureCallback;

import imagegallery.ImageGallery;

/**
 * The gallery host's gesture listener (ComponentWrapper kind 8 adds it to the gallery's gesture
 * set, SharedTaskHolder(26).second, which every page's gesture listener takes): a single tap on a
 * page ends editing in the gallery window (the focused caption field loses focus). Long presses
 * are off on gallery pages (ImagePagerAdapter disables them), so there is nothing to do for them.
 */
public final class GalleryObserver implements GestureCallback {
    public final int kind;
    public final ComponentWrapper owner;

    public GalleryObserver(int kind, ComponentWrapper owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSingleTap(MotionEvent event) {
        Dialog dialog = ((ImageGallery) owner.delegate).dialog;
        View focused = dialog == null || dialog.getWindow() == null ? null : dialog.getWindow().getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }
}
