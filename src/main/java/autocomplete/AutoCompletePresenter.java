package autocomplete;

import description.ImageDescriptionsStorage;

import media.MediaServices;

import state.StateValue;

/**
 * Keeps the description typed for the image now selected: storage holds the descriptions by image
 * uri, mediaServices gives the image at a position and selectedId the selected position.
 */
public final class AutoCompletePresenter {
    public final ImageDescriptionsStorage storage;
    public final MediaServices mediaServices;
    public final StateValue selectedId;

    public AutoCompletePresenter(ImageDescriptionsStorage storage, MediaServices mediaServices, StateValue selectedId) {
        this.storage = storage;
        this.mediaServices = mediaServices;
        this.selectedId = selectedId;
    }
}
