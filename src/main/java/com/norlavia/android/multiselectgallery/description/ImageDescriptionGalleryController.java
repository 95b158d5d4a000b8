/*
 * Manages the per-image description editor inside a gallery view: entering and leaving edit mode,
 * loading and saving each image's description, and handling back presses. The saved busy flag
 * records whether edit mode is on. onResume, page selection and back presses all read it to
 * restore or leave that mode. The controller observes the lifecycle until the gallery view's
 * destroy listener removes it.
 */
package com.norlavia.android.multiselectgallery.description;

import description.ImageDescriptionsStorage;
import description.PhotoDescription;

import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import galleryview.DescriptionEditor;
import galleryview.GalleryView;

import views.ControlsView;

import gallery.GalleryImage;

import indicator.LoadingIndicator;

import kotlin.Unit;

import messages.MessageDisplay;

import state.SavedBooleanState;
import state.SavedIntState;

import widgets.ImageSource;

import callbacks.Function1Callback;

public class ImageDescriptionGalleryController implements DefaultLifecycleObserver {
    private final LoadingIndicator loadingIndicator;
    private final DescriptionEditor editor;
    private final ImageSource imageSource;
    private final SavedIntState position;
    /**
     * A true value means edit mode is on: the controls are hidden and the editor and indicator are
     * visible.
     */
    private final SavedBooleanState busyState;
    private final ControlsView parentView;
    private final ImageDescriptionsStorage descriptionStore;
    /**
     * Holds the elapsed-realtime time of the last limit warning, used to throttle repeats.
     */
    private long lastToastTime;

    public ImageDescriptionGalleryController(final Lifecycle lifecycle,
                                             final ImageSource imageSource,
                                             final Function1Callback<Uri, Unit> onImageClick,
                                             final ImageDescriptionsStorage descriptionStore,
                                             final GalleryView galleryView,
                                             final LoadingIndicator loadingIndicator,
                                             final SavedIntState currentPosition,
                                             final SavedBooleanState busyState,
                                             final MessageDisplay ui) {
        this.descriptionStore = descriptionStore;
        this.editor = galleryView.getDescriptionEditor();
        this.loadingIndicator = loadingIndicator;
        this.imageSource = imageSource;
        this.busyState = busyState;
        this.parentView = galleryView;
        this.position = currentPosition;

        // Input is capped at 200 characters, and going over the cap triggers a throttled warning.
        editor.setLengthLimit(200, () -> warnLengthLimit(ui));
        editor.setOnImageClickListener(
            v -> onImageClicked(imageSource, currentPosition, onImageClick, v)
        );
        editor.setOnEditClickListener(v -> onEditClicked(v));
        editor.setOnCloseListener(() -> exitEditMode());
        editor.setOnTextSubmitListener(text -> onTextSubmitted(text));

        // Any gallery state change leaves edit mode if it was on.
        galleryView.setOnStateChangeListener(() -> onBusyChanged(busyState));
        // This replaces the close listener set a few lines above; closing leaves edit mode.
        galleryView.getDescriptionEditor().setOnCloseListener(() -> exitEditMode());
        // Back is consumed only while editing. Otherwise false lets the normal back handling run.
        galleryView.setOnBackPressedListener(() -> onBackPressed(busyState));

        galleryView.setOnPageSelectedListener(position -> onPageSelected(currentPosition, busyState, position));

        // When the gallery view is destroyed, the indicator is hidden and the observer is removed,
        // so lifecycle events stop reaching a dead view.
        galleryView.setOnDestroyListener(() -> detachLifecycle(loadingIndicator, lifecycle));

        lifecycle.addObserver(this);
    }

    private void detachLifecycle(LoadingIndicator loadingIndicator, Lifecycle lifecycle) {
        loadingIndicator.hide();
        lifecycle.removeObserver(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if ((Boolean) busyState.get()) {
            enterEditMode();
        } else {
            exitEditMode();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        loadingIndicator.hide();
    }

    /**
     * The description is read for the image at the saved position. An image without one shows an
     * empty string.
     */
    private void loadDescription() {
        final Uri activeImage = imageSource.getImage((Integer) position.get()).uri;
        final PhotoDescription desc = descriptionStore.get(activeImage);
        showDescription(desc == null ? "" : desc.description);
    }

    /**
     * The text is trimmed first. Text that is empty after trimming deletes the stored entry
     * instead of saving a blank description.
     */
    private void saveDescription(String description) {
        final Uri activeImage = imageSource.getImage((Integer) position.get()).uri;
        description = description.trim();
        if (description.isEmpty()) {
            descriptionStore.remove(activeImage);
        } else {
            final PhotoDescription imageDescription = new PhotoDescription(activeImage, description);
            descriptionStore.put(imageDescription);
        }
    }

    private void showDescription(String description) {
        // Setting both the text and the initial text makes the loaded description the editor's
        // baseline.
        editor.setText(description);
        editor.setInitialText(description);
    }

    /**
     * Controls are hidden before the editor is shown, and the busy flag is set last so the saved
     * state records edit mode.
     */
    private void enterEditMode() {
        ControlsView parentView = this.parentView;
        if (parentView != null) {
            parentView.setControlsVisible(false);
        }
        editor.show();
        loadingIndicator.show();
        busyState.set(true);
    }

    private void exitEditMode() {
        ControlsView parentView = this.parentView;
        if (parentView != null) {
            parentView.setControlsVisible(true);
        }
        loadingIndicator.hide();
        editor.hide();
        busyState.set(false);
    }

    private void warnLengthLimit(MessageDisplay ui) {
        // A warning is shown at most once per 1000 ms. For example, overflows 400 ms and 1200 ms
        // after the last toast show only the second. Since lastToastTime starts at 0, the first
        // overflow after boot is always shown.
        if (SystemClock.elapsedRealtime() - lastToastTime > 1000) {
            ui.show(
                "Превышен лимит символов"
            );
            lastToastTime = SystemClock.elapsedRealtime();
        }
    }

    private void onImageClicked(ImageSource imageSource, SavedIntState currentPosition, Function1Callback<Uri, Unit> onImageClick, View v) {
        exitEditMode();
        // The callback receives the cropped Uri when the image has one, and the original Uri
        // otherwise.
        GalleryImage image = imageSource.getImage((Integer) currentPosition.get());
        Uri cropped = image.croppedUri;
        onImageClick.invoke((cropped == null) ? (image.uri) : cropped);
    }

    private void onEditClicked(View v) {
        enterEditMode();
    }

    private void onTextSubmitted(String text) {
        saveDescription(text.trim());
    }

    private void onBusyChanged(SavedBooleanState busyState) {
        if ((Boolean) busyState.get()) {
            exitEditMode();
        }
    }

    private static void resetEditor(LoadingIndicator loadingIndicator, GalleryView galleryView) {
        loadingIndicator.hide();
        galleryView.getDescriptionEditor().hide();
    }

    /**
     * Returns whether the back press was consumed.
     */
    private boolean onBackPressed(SavedBooleanState busyState) {
        if ((Boolean) busyState.get()) {
            exitEditMode();
            return true;
        } else {
            return false;
        }
    }

    private void onPageSelected(SavedIntState currentPosition, SavedBooleanState busyState, int position) {
        // The position is stored before loading, because loadDescription reads it to choose the
        // image. The current mode is then reapplied for the new page.
        currentPosition.set(position);
        loadDescription();
        if ((Boolean) busyState.get()) {
            enterEditMode();
        } else {
            exitEditMode();
        }
    }
}
