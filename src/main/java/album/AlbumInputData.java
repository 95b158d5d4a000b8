package album;

import java.util.ArrayList;

import input.InputData;

/** Album picker input with the names the album screen reads it under. */
public final class AlbumInputData extends InputData {

    public AlbumInputData(String albumId, String albumName, int maxSelected, boolean allowCamera, boolean newFlow, boolean longClickEnabled,
                          ArrayList selectedImages, ArrayList croppedImages, ArrayList descriptions, boolean showDescription, boolean newCamera) {
        super(albumId, albumName, maxSelected, allowCamera, newFlow, longClickEnabled, selectedImages, croppedImages, descriptions, showDescription, newCamera);
    }

    /** Preview opens on click only in the new flow. */
    public final boolean isPreviewEnabled() {
        return newFlow;
    }

    public final boolean isLongClickSelectionEnabled() {
        return longClickEnabled;
    }
}
