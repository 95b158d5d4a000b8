package sharing;

import android.net.Uri;

/**
 * What a result-share action sends (app.sync3.PurchaseHolder kind 21, built over (router, listener) by ProviderFactory
 * with a share.result.ShareResultProvider and by ResultScreenProvider with the paper ResultShareController): the text for
 * Intent.EXTRA_TEXT and, when there is one, the image for EXTRA_STREAM (shared as image/* with read permission;
 * without it the text goes as text/plain).
 */
public interface TrackingListener {

    String getShareText();

    /** The image to share, or null to send the text only. */
    Uri getImageUri();
}
