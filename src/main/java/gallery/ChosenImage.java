package gallery;

import android.net.Uri;

/** An image the user chose in the picker. */
public final class ChosenImage {
    public final Uri imageUri;

    public ChosenImage(Uri imageUri) {
        this.imageUri = imageUri;
    }
}
