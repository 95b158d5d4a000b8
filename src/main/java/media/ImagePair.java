/*
 * Immutable holder pairing a ConnectivityChecker with a UriCallback; neither field is checked for
 * null.
 */
package media;

import app.queue.ConnectivityChecker;

public final class ImagePair {
    public final ConnectivityChecker first;
    public final UriCallback second;

    public ImagePair(ConnectivityChecker connectivityChecker, UriCallback uriCallback) {
        this.first = connectivityChecker;
        this.second = uriCallback;
    }
}
