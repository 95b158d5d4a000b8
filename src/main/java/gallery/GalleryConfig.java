/*
 * Immutable picker options compared by value. equals checks all six fields, hashCode hashes the
 * same six through Objects.hash, and toString lists them, so two configs with equal options behave
 * alike as map keys or in state comparisons.
 */
package gallery;

/** The options of a picture picker: how many pictures may be picked, and which of camera, video, multiple choice, the counter and the album list it offers. */
public final class GalleryConfig {

    /**
     * No range check is made; a limit of zero or below is stored as given.
     */
    public final int selectionLimit;
    public final boolean allowCamera;
    public final boolean allowVideo;
    public final boolean allowMultiple;
    public final boolean showCounter;
    public final boolean showAlbums;

    public GalleryConfig(int selectionLimit, boolean allowCamera, boolean allowVideo, boolean allowMultiple, boolean showCounter, boolean showAlbums) {
        this.selectionLimit = selectionLimit;
        this.allowCamera = allowCamera;
        this.allowVideo = allowVideo;
        this.allowMultiple = allowMultiple;
        this.showCounter = showCounter;
        this.showAlbums = showAlbums;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof GalleryConfig)) {
            return false;
        }
        GalleryConfig that = (GalleryConfig) other;
        return selectionLimit == that.selectionLimit
                && allowCamera == that.allowCamera
                && allowVideo == that.allowVideo
                && allowMultiple == that.allowMultiple
                && showCounter == that.showCounter
                && showAlbums == that.showAlbums;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each field into an array. Every field compared in equals must stay
        // listed here so that equal configs hash alike.
        return java.util.Objects.hash(selectionLimit, allowCamera, allowVideo, allowMultiple, showCounter, showAlbums);
    }

    @Override
    public String toString() {
        return "GalleryConfig(selectionLimit=" + selectionLimit + ", allowCamera=" + allowCamera + ", allowVideo=" + allowVideo + ", allowMultiple=" + allowMultiple + ", showCounter=" + showCounter + ", showAlbums=" + showAlbums + ")";
    }
}
