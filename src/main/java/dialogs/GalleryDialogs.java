package dialogs;

import imagepicker2.ImagePickerPresenter;

/**
 * The gallery picker factory: the one 14-argument builder that the multiselect gallery
 * screen (RecentPhotoPickerActivity), the album picker (album.picker.ServiceProvider, through
 * clicks.ClickDebouncer.create) and the gallery dialog (GalleryDialogProvider, through
 * ClickDebouncer.createPicker) call. It returns the picker presenter, which is the PickerCallbacks
 * (readiness, state binding, thumbnails, permission results, reset) and the CommonSingleImagePicker
 * its callers hand on. The arguments, in the callers' order: host, result caller (the saved-state
 * child "multiselect_gallery_dialog"), back dispatcher / analytics source, storage, selected
 * images, selection handler, action adapter, new-flow flag, multi-select flag, camera flag,
 * description storage, analytics, button presenter, description flag.
 */
public final class GalleryDialogs {
    private GalleryDialogs() {}

    public static ImagePickerPresenter create(Object host, Object resultCaller, Object backDispatcher,
            Object storage, Object selectedImages, Object selectionHandler, Object actionAdapter,
            boolean newFlow, boolean multiSelect, boolean allowCamera, Object descriptions,
            Object analytics, Object buttonPresenter, boolean descriptionEnabled) {
        ImagePickerPresenter presenter = new ImagePickerPresenter();
        presenter.configure(host, resultCaller, backDispatcher, storage, selectedImages, selectionHandler,
                actionAdapter, newFlow, multiSelect, allowCamera, descriptions, analytics, buttonPresenter,
                descriptionEnabled);
        return presenter;
    }
}
