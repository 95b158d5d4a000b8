package params;

import cache.ImageSize;

/**
 * The photo picker's launch options, read once from the intent extras ("gallery_max_selected",
 * the cache image size, "gallery_allow_camera", "gallery_new_flow", "gallery_long_click_enabled",
 * "gallery_is_description_enabled", "gallery_show_description_preview", "gallery_screen_name"),
 * in the order GalleryPickerComponent.getGalleryParams passes them.
 */
public final class PickerParams {
    public final int maxSelected;
    public final ImageSize imageSize;
    public final boolean allowCamera;
    public final boolean newFlow;
    public final boolean longClickEnabled;
    public final boolean descriptionEnabled;
    public final boolean showDescriptionPreview;
    /** Null when the intent names no screen (the analytics key then uses "PhotoPicker"). */
    public final String screenName;

    public PickerParams(int maxSelected, ImageSize imageSize, boolean allowCamera, boolean newFlow,
            boolean longClickEnabled, boolean descriptionEnabled, boolean showDescriptionPreview,
            String screenName) {
        this.maxSelected = maxSelected;
        this.imageSize = imageSize;
        this.allowCamera = allowCamera;
        this.newFlow = newFlow;
        this.longClickEnabled = longClickEnabled;
        this.descriptionEnabled = descriptionEnabled;
        this.showDescriptionPreview = showDescriptionPreview;
        this.screenName = screenName;
    }
}
