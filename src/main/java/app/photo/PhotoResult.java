/*
 * Pairs the list of photo URIs from a copy run with that task's mode value.
 */
package app.photo;

import java.util.ArrayList;

public final class PhotoResult {

    public final ArrayList photos;
    public final int mode;

    public PhotoResult(ArrayList photos, int mode) {
        this.photos = photos;
        this.mode = mode;
    }
}
