/*
 * On dismissal, hides the keyboard and detaches the caption panel from the lifecycle, so the
 * panel's onPause and onResume no longer run afterward.
 */
package app.caption;

import androidx.lifecycle.Lifecycle;

import app.images.MultiRoleAdapter;

import imagegallery.GalleryCallback;

public final class KeyboardHideListener implements GalleryCallback {
    public final CaptionPanel panel;
    public final MultiRoleAdapter inputMethod;
    public final Lifecycle lifecycle;

    public KeyboardHideListener(CaptionPanel panel, MultiRoleAdapter inputMethod, Lifecycle lifecycle) {
        this.panel = panel;
        this.inputMethod = inputMethod;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onDismiss() {
        inputMethod.hideKeyboard();
        lifecycle.removeObserver(panel);
    }
}
