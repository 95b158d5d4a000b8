package imagepicker;

import android.net.Uri;

/**
 * One image cell in the picker; the two mutable flags are one-shot and reset after each bind.
 */
public final class ImageItem {

    public final Uri imageUri;
    public final boolean showCheckbox;
    /**
     * Animate the padding change on the next bind; cleared after binding.
     */
    public boolean animate;

    /**
     * Tells the ImagePickerAdapter whether to load imageUri into the view when
     * this ImageItem is bound.
     */
    public boolean uriChanged;

    public ImageItem(Uri imageUri, boolean showCheckbox, boolean animate, boolean uriChanged) {
        this.imageUri = imageUri;
        this.showCheckbox = showCheckbox;
        this.animate = animate;
        this.uriChanged = uriChanged;
    }
}
