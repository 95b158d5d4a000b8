package ui.gallery;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

/**
 * Page scroll listener of the picked-images gallery ({@link GalleryViewFactory} adds kind 2 to its
 * controller's scroll listeners): when the user starts dragging to another page, the soft keyboard
 * of the description field is closed, so the description being typed does not stay open over the
 * next photo.
 */
public final class PageStateListener extends ViewPager.SimpleOnPageChangeListener {

    public final int kind;
    public final Object owner;

    public PageStateListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            Activity activity = ((GalleryViewFactory) owner).activity;
            View focused = activity.getCurrentFocus();
            if (focused != null) {
                InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }
}
