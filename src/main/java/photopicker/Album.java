/*
 * Holds one photo album's id, display name and two cover image URIs as immutable fields. toString
 * prints all four, and no equals is defined, so instances compare by identity.
 */
package photopicker;

import android.net.Uri;

public final class Album {
    public final String id;
    public final String name;
    public final Uri originalCoverImage;
    public final Uri coverImage;

    public Album(String id, String name, Uri originalCoverImage, Uri coverImage) {
        this.id = id;
        this.name = name;
        this.originalCoverImage = originalCoverImage;
        this.coverImage = coverImage;
    }

    @Override
    public final String toString() {
        return "Album{id='" + this.id + "', name='" + this.name + "', originalCoverImage=" + this.originalCoverImage + ", coverImage=" + this.coverImage + '}';
    }
}
