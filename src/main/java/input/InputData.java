package input;

import java.util.ArrayList;

/**
 * Input of the album picker as read from its intent, in intent order: album id and name, maximum
 * selection, camera allowed, new flow, long-click selection, selected, cropped and described
 * images, description shown, new camera.
 */
public class InputData {
    public final String albumId;
    public final String albumName;
    public final int maxSelected;
    public final boolean allowCamera;
    public final boolean newFlow;
    public final boolean longClickEnabled;
    public final ArrayList selectedImages;
    public final ArrayList croppedImages;
    public final ArrayList imageDescriptions;
    public final boolean showDescription;
    public final boolean newCamera;

    public InputData(String albumId, String albumName, int maxSelected, boolean allowCamera, boolean newFlow, boolean longClickEnabled, ArrayList selectedImages, ArrayList croppedImages, ArrayList imageDescriptions, boolean showDescription, boolean newCamera) {
        this.albumId = albumId;
        this.albumName = albumName;
        this.maxSelected = maxSelected;
        this.allowCamera = allowCamera;
        this.newFlow = newFlow;
        this.longClickEnabled = longClickEnabled;
        this.selectedImages = selectedImages;
        this.croppedImages = croppedImages;
        this.imageDescriptions = imageDescriptions;
        this.showDescription = showDescription;
        this.newCamera = newCamera;
    }
}
