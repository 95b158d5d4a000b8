package album;

import java.util.ArrayList;

import input.InputData;

/** Album picker input with the names the album screen reads it under. */
public final class AlbumInputData extends InputData {
    public final int maxSelected;
    public final boolean newFlow;
    public final ArrayList selectedImages;

    public AlbumInputData(String title, String subtitle, int maxSelected, boolean allowCamera, boolean newFlow, boolean longClickEnabled,
                          ArrayList selectedImages, ArrayList croppedImages, ArrayList descriptions, boolean showDescription, boolean newCamera) {
        super(title, subtitle, maxSelected, allowCamera, newFlow, longClickEnabled, selectedImages, croppedImages, descriptions, showDescription, newCamera);
        this.maxSelected = maxSelected;
        this.newFlow = newFlow;
        this.selectedImages = selectedImages;
    }

    /** Preview opens on click only in the new flow. */
    public final boolean isPreviewEnabled() {
        return newFlow;
    }

    public final boolean isLongClickSelectionEnabled() {
        return f;
    }
}
