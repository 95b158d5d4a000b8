package ui.gallery;

import android.view.View;

/**
 * The gallery's two crop views: {@link #primary} is the crop button (R.id.crop_button), shown
 * for every page; {@link #secondary} is its background (R.id.crop_background), whose drawable
 * tells whether the current image has a cropped copy.
 */
public final class CropViews {
    public final View primary;
    public final View secondary;

    public CropViews(View button, View background) {
        this.primary = button;
        this.secondary = background;
    }
}
