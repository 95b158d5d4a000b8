/*
 * Contract for a URI handler: handle returns true when it consumes the URI.
 */
package deeplink;

import android.net.Uri;

public interface Interceptor {
    boolean handle(Uri uri);
}
