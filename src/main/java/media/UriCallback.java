/*
 * Single-method callback interface that receives an Android Uri.
 */
package media;

import android.net.Uri;

public interface UriCallback {
    void onUri(Uri uri);
}
