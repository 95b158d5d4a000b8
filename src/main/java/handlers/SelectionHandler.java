package handlers;

import app.photos.SavedImagesHolder;
import chain.AsyncTaskChain;
import ui.gallery.UploadListener;

/**
 * Upload of the picked images from the gallery preview (kind 11, the recent-photo picker hands it
 * to the gallery as its upload listener): the selected images go back through the picker's
 * navigator with "result_from" 1 (sent by the user), as the screen's own upload button
 * (app.photopicker.UploadAction) sends them. {@code registry} is the screen's callback registry.
 */
public final class SelectionHandler implements UploadListener {

    public final Object registry;
    public final AsyncTaskChain navigator;
    public final SavedImagesHolder images;
    public final int kind;

    public SelectionHandler(Object registry, AsyncTaskChain navigator, SavedImagesHolder images, int kind) {
        this.registry = registry;
        this.navigator = navigator;
        this.images = images;
        this.kind = kind;
    }

    @Override
    public void onUpload() {
        navigator.showImages(images.getList(), 1);
    }
}
