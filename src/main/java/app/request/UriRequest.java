package app.request;

import android.net.Uri;

/** A request addressed by a uri (e.g. a deep link whose path carries an id). */
public class UriRequest {
    public Uri uri;
}
