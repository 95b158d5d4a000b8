package measurement;

import android.net.Uri;

/**
 * Implemented by objects that can supply a Uri through getUri.
 */
public interface UriSource {

    Uri getUri();
}
