package app.photopicker;

import app.photos.SavedImagesHolder;

import chain.AsyncTaskChain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The recent-photo picker's upload-button action (the "images for pick" callback its
 * multiselect button presenter, app.referrer.AppController, runs on click): hands the selected
 * images back through the picker's navigator (its images callback, else the plain hand-back) with the
 * given "result_from" code (1 = sent by the
 * user, as PhotoPickerAction's send and the preview's upload use).
 */
public final class UploadAction implements Function0<Unit> {
    public final AsyncTaskChain navigator;
    public final SavedImagesHolder images;
    public final int from;

    public UploadAction(AsyncTaskChain navigator, SavedImagesHolder images, int from) {
        this.navigator = navigator;
        this.images = images;
        this.from = from;
    }

    @Override
    public Unit invoke() {
        navigator.showImages(images.getList(), from);
        return Unit.INSTANCE;
    }
}
