package je0;

import android.net.Uri;

/**
 * Supplies what is shared from a result screen: the image to attach and the accompanying text.
 * It is the share content app.sync3.PurchaseHolder's share action reads (as a
 * sharing.TrackingListener: the same two values under that role's names).
 */
public interface ShareContentProvider extends sharing.TrackingListener {
    Uri getShareImageUri();

    String buildShareText();

    @Override
    default String getShareText() {
        return buildShareText();
    }

    @Override
    default Uri getImageUri() {
        return getShareImageUri();
    }
}
