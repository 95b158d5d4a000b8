package question.ui;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.interop.ComponentWrapper;

import imagegallery.ImageGallery;

/**
 * The gallery host's touch listener (ComponentWrapper kind 8 adds it to the gallery's touch set,
 * SharedTaskHolder(26).first, which every page's gesture listener takes): a touch that starts on a
 * page hides the soft keyboard of the gallery window (its caption field's), as the wrapper's
 * reset does for its views.
 */
public final class GalleryListener implements TouchCallback {
    public final int kind;
    public final ComponentWrapper owner;

    public GalleryListener(int kind, ComponentWrapper owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onTouch(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        Dialog dialog = ((ImageGallery) owner.delegate).dialog;
        View focused = dialog == null || dialog.getWindow() == null ? null : dialog.getWindow().getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) focused.getContext().getSystemService("input_method")).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
