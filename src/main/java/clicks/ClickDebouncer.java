package clicks;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click helpers for views: a click runs the action at most once per interval, so a double tap
 * does not run it twice.
 */
public final class ClickDebouncer {

    private ClickDebouncer() {
    }

    /** Sets on {@code view} a click listener running {@code action} at most once per {@code intervalMs}. */
    public static void debounce(View view, long intervalMs, Function0<?> action) {
        app.view.ClickDebouncer.setDebouncedClickListener(view, intervalMs, action);
    }

    /** The album picker's gallery picker: dialogs.GalleryDialogs' factory. */
    public static ui.gallery.PickerCallbacks create(Object host, Object resultCaller, Object analyticsSource,
            Object storage, Object selectedImages, Object selectionHandler, Object actionAdapter,
            boolean newFlow, boolean multiSelect, boolean allowCamera, Object permissionChecker,
            Object analytics, Object buttonPresenter, boolean descriptionEnabled) {
        return dialogs.GalleryDialogs.create(host, resultCaller, analyticsSource, storage, selectedImages,
                selectionHandler, actionAdapter, newFlow, multiSelect, allowCamera, permissionChecker,
                analytics, buttonPresenter, descriptionEnabled);
    }

    /** The gallery dialog's single-image picker: the same factory. */
    public static imagepicker.CommonSingleImagePicker createPicker(Object host, Object resultCaller,
            Object screenBinding, Object selectionHandler, Object taskHelper, Object callbacks,
            Object permissionCallbacks, boolean newFlow, boolean multiSelect, boolean allowCamera,
            Object stateHolder, Object analytics, Object buttonPresenter, boolean descriptionEnabled) {
        return dialogs.GalleryDialogs.create(host, resultCaller, screenBinding, stateHolder, callbacks,
                selectionHandler, permissionCallbacks, newFlow, multiSelect, allowCamera, taskHelper,
                analytics, buttonPresenter, descriptionEnabled);
    }
}
