package je0;

import android.net.Uri;

/**
 * Supplies what is shared from a result screen: the image to attach and the accompanying text.
 */
public interface ShareContentProvider {
    Uri getShareImageUri();

    String buildShareText();
}
