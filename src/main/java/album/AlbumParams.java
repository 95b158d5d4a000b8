/*
 * Carries the arguments the album screen is opened with: album id and name, the pick limit, picker
 * option flags, and three lists of images already described, selected and cropped. All fields are
 * final and set once in the constructor. equals, hashCode and toString cover the same eleven
 * fields, so two params built from equal arguments compare equal and hash alike.
 */
package album;

import java.util.ArrayList;

/** What the album screen is opened with: the album, how many pictures may be picked, the picker's options and the pictures already chosen, cropped and described. */
public final class AlbumParams {

    public final String albumId;
    public final String albumName;
    public final int maxSelected;
    public final boolean allowCamera;
    public final boolean newFlow;
    public final boolean longClickEnabled;
    public final ArrayList imageDescriptions;
    public final ArrayList selectedImages;
    public final ArrayList croppedImages;
    public final boolean showDescription;
    public final boolean newCamera;

    /**
     * The lists are kept by reference, not copied, so a caller's later changes to them also change
     * equals and hashCode results. Descriptions come before the selected and cropped lists here,
     * while AlbumInputData takes them last, so callers must match this order.
     */
    public AlbumParams(String albumId, String albumName, int maxSelected, boolean allowCamera, boolean newFlow, boolean longClickEnabled, ArrayList imageDescriptions, ArrayList selectedImages, ArrayList croppedImages, boolean showDescription, boolean newCamera) {
        this.albumId = albumId;
        this.albumName = albumName;
        this.maxSelected = maxSelected;
        this.allowCamera = allowCamera;
        this.newFlow = newFlow;
        this.longClickEnabled = longClickEnabled;
        this.imageDescriptions = imageDescriptions;
        this.selectedImages = selectedImages;
        this.croppedImages = croppedImages;
        this.showDescription = showDescription;
        this.newCamera = newCamera;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumParams)) {
            return false;
        }
        AlbumParams that = (AlbumParams) other;
        // Objects.equals accepts null names and lists. ArrayList equality is element by element in
        // order, so the same images in a different order make two params unequal.
        return java.util.Objects.equals(albumId, that.albumId)
                && java.util.Objects.equals(albumName, that.albumName)
                && maxSelected == that.maxSelected
                && allowCamera == that.allowCamera
                && newFlow == that.newFlow
                && longClickEnabled == that.longClickEnabled
                && java.util.Objects.equals(imageDescriptions, that.imageDescriptions)
                && java.util.Objects.equals(selectedImages, that.selectedImages)
                && java.util.Objects.equals(croppedImages, that.croppedImages)
                && showDescription == that.showDescription
                && newCamera == that.newCamera;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal params always share a hash code.
        return java.util.Objects.hash(albumId, albumName, maxSelected, allowCamera, newFlow, longClickEnabled, imageDescriptions, selectedImages, croppedImages, showDescription, newCamera);
    }

    @Override
    public String toString() {
        return "AlbumParams(albumId=" + albumId + ", albumName=" + albumName + ", maxSelected=" + maxSelected + ", allowCamera=" + allowCamera + ", newFlow=" + newFlow + ", longClickEnabled=" + longClickEnabled + ", imageDescriptions=" + imageDescriptions + ", selectedImages=" + selectedImages + ", croppedImages=" + croppedImages + ", showDescription=" + showDescription + ", newCamera=" + newCamera + ")";
    }
}
