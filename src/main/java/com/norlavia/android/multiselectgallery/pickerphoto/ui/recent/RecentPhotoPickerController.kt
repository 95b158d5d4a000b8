/*
 * Runs the recent-photos screen: it shows recent photos in a grid with their selection state, and
 * turns camera shots, crops, gallery picks and grid taps into changes to the shared
 * selected-images storage. Each path that finishes a pick calls photoSaveController.save; its
 * saved listener replaces the selection with the saved URIs and delivers a PhotoSelectionInfo
 * through the router. On a save error, Google Photos entries are dropped and the rest is
 * delivered. Selection toggles go through imagesSelector, whose listener redraws the grid with the
 * toggled photo marked as current. Each resume checks permissions and either loads photos or asks
 * for them, closing the screen on denial.
 */
package com.norlavia.android.multiselectgallery.pickerphoto.ui.recent

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import camera.CameraImageSelectController
import camera.CameraRouter
import com.norlavia.android.alrevio.AlrevioHost
import crop.CropResult
import cropping.CropController
import cropping.CroppedImagesStorage
import description.ImageDescriptionsStorage
import description.PhotoDescription
import gallery.OutputPhoto
import ru.mibevia.pdd.android.app.R
import image.ImageData
import imageerror.ImageLoadError
import logging.Logger
import permission.Permissions
import permission.allGranted
import photoitem.PhotoItem
import photolist.PhotoGridType
import photolist.PhotoPickerListWidget
import photolist.SelectedImagesStorage
import photopicker.PhotoSelectionInfo
import photopicker.PickerPhotoRouter
import preview.CameraResultListener
import preview.CameraResultPreviewRouter
import preview.CropResultListener
import repository.PhotoRepository
import save.PhotoSaveController
import selector.ImagesSelector
import toast.Toaster
import tracking.Analytics
import widget.AlbumImages
import widget.GalleryWidget
import widget.LoadButtonController

class RecentPhotoPickerController(
        lifecycle: Lifecycle,
        alrevioUiComponent: AlrevioHost,
        private val context: Context,
        private val analytics: Analytics,
        private val photoPickerListWidget: PhotoPickerListWidget,
        private val photoRepository: PhotoRepository,
        private val galleryWidget: GalleryWidget,
        private val albumImages: AlbumImages,
        private val cameraImageSelectController: CameraImageSelectController,
        private val resources: Resources,
        private val loadButtonController: LoadButtonController,
        private val imagesSelector: ImagesSelector,
        private val hasGooglePhotos: Boolean,
        private val isSwipeToCloseAllowed: Boolean,
        private val isCustomCropAllowed: Boolean,
        private val cropController: CropController,
        private val selectedPhotosProvider: () -> ArrayList<Uri>,
        private val selectedImagesStorage: SelectedImagesStorage,
        private val croppedImages: CroppedImagesStorage,
        private val imageDescriptionsStorage: ImageDescriptionsStorage,
        private val router: PickerPhotoRouter,
        private val photoSaveController: PhotoSaveController,
        private val cameraResultPreviewRouter: CameraResultPreviewRouter,
        private val cameraRouter: CameraRouter,
        private val toaster: Toaster
) : DefaultLifecycleObserver {

    private val permissionRequest = alrevioUiComponent
            .permissionRequestFactory()
            .create(*Permissions.required())
            .apply {
                // A grant loads the grid just like a resume with permissions already granted; a
                // denial shows a message and closes the screen instead.
                onResult { status ->
                    if (allGranted(status)) {
                        loadAllPhotos()
                    } else {
                        alrevioUiComponent.messages().show(resources.getString(R.string.gallery_permissions_denied))
                        alrevioUiComponent.navigator().close()
                    }
                }
            }

    init {
        // Gallery picks come back as an Intent and are appended to the selection and saved in
        // handleIntent.
        router.setIntentListener { intent -> handleIntent(intent) }

        // Коллбеки контроллера сохранения изображений
        photoSaveController.setOnSavedListener { photosUri, source ->
            selectedImagesStorage.replace(photosUri)
            // The selection is replaced before it is read back, so the delivered list holds the
            // saved URIs, with copies of the crop and description storages and the source passed
            // through unchanged.
            val photoSelectionInfo = PhotoSelectionInfo(
                    selectedImagesStorage.photos(),
                    croppedImages.toArrayList(),
                    imageDescriptionsStorage.toArrayList(),
                    source
            )
            router.deliverResult(photoSelectionInfo)
        }
        photoSaveController.setOnErrorListener {
            // Google Photos URIs are removed first, so only the other selected URIs are delivered,
            // and the source is reported as 1 whichever path started the save.
            removeGooglePhotos()

            val photoSelectionInfo = PhotoSelectionInfo(
                    selectedImagesStorage.photos(),
                    croppedImages.toArrayList(),
                    imageDescriptionsStorage.toArrayList(),
                    1
            )
            router.deliverResult(photoSelectionInfo)
        }

        registerCropCallbacks()
        registerPhotoListCallbacks()
        registerCameraCallbacks()

        imagesSelector.setOnSelectionListener { photo, selected ->
            if (selected) {
                // Only selecting is tracked; deselecting just redraws the grid.
                analytics.trackEvent(R.string.hint_select, R.string.hint_gallery, R.string.hint_camera)
            }
            loadPhotosWithSelection(photo)
        }

        // Added after every listener is set, because adding an observer to an already resumed
        // lifecycle can call onResume straight away.
        lifecycle.addObserver(this)
    }

    private fun loadAllPhotos() {
        // Recent photos are fetched only while albumImages has none, so later calls reuse the
        // stored list and photos taken after the first fetch are not picked up here.
        if (albumImages.images == null) {
            albumImages.images = photoRepository.getRecentPhotos()
        }

        val items = ArrayList<PhotoItem>()
        for (photo in albumImages.images!!) {
            // Selection is read from the provider for every photo, so the grid matches whatever
            // the storage holds right now.
            val isSelected = selectedPhotosProvider().contains(photo)

            // A full load marks no photo as current.
            val photoItem = PhotoItem(photo, isSelected, false)
            items.add(photoItem)
        }

        photoPickerListWidget.showPhotos(PhotoGridType.values(), items)
        loadButtonController.refresh()
    }

    private fun loadPhotosWithSelection(currentPhoto: Uri) {
        val items = ArrayList<PhotoItem>()
        // Requires albumImages.images to be set, which loadAllPhotos does; if a selection change
        // came first, the !! would throw.
        for (photo in albumImages.images!!) {
            val isSelected = selectedPhotosProvider().contains(photo)
            // Only the toggled photo gets isCurrentPhoto true: toggling B in A, B, C gives the
            // flags false, true, false.
            val isCurrentPhoto = currentPhoto == photo

            val photoItem = PhotoItem(photo, isSelected, isCurrentPhoto)
            items.add(photoItem)
        }

        photoPickerListWidget.showPhotos(PhotoGridType.values(), items)
        loadButtonController.refresh()
    }

    private fun registerCameraCallbacks() {
        cameraResultPreviewRouter.setCropResultListener(object : CropResultListener {
            override fun onCropped(outputPhoto: OutputPhoto) {
                // A cropped camera shot replaces the whole selection with that one URI and stores
                // its description, then it is saved with source 2.
                selectedImagesStorage.photos().clear()
                selectedImagesStorage.photos().add(outputPhoto.uri)
                imageDescriptionsStorage.add(PhotoDescription(outputPhoto.uri, outputPhoto.description))
                photoSaveController.save(selectedImagesStorage.photos(), 2)
            }
        })

        cameraResultPreviewRouter.setCameraResultListener(object : CameraResultListener {
            override fun onCameraPhoto(outputPhoto: ImageData) {
                // A raw photo returned from the preview is sent back to the camera for a retake
                // rather than selected.
                cameraRouter.retake(outputPhoto)
            }
        })

        cameraImageSelectController.setImageListener { imageData ->
            onCameraImage(imageData)
        }
        cameraImageSelectController.setErrorListener { errorData ->
            onCameraError(errorData)
        }
    }

    private fun onCameraImage(imageData: ImageData) {
        // With custom crop allowed, the shot goes to the preview first; without it, the selection
        // is replaced and saved at once with the same source 2 as the cropped path.
        if (isCustomCropAllowed) {
            cameraResultPreviewRouter.openPreview(imageData)
        } else {
            selectedImagesStorage.photos().clear()
            selectedImagesStorage.photos().add(imageData.uri)
            photoSaveController.save(selectedImagesStorage.photos(), 2)
        }
    }

    private fun onCameraError(errorData: ImageLoadError) {
        // Only the EXCEPTION kind shows a toast and logs the throwable if there is one; other
        // kinds are ignored.
        if (errorData.kind == ImageLoadError.Kind.EXCEPTION) {
            toaster.show("Не удалось сделать фото")
            errorData.throwable?.let { Logger.log(it) }
        }
    }

    private fun registerCropCallbacks() {
        cropController
                .setOnCropListener { cropResult ->
                    onCropResult(cropResult)
                }
        cropController
                .setOnUriListener { uri ->
                    onCropUri(uri)
                }
    }

    private fun onCropResult(cropResult: CropResult) {
        val photo = cropResult.cropped
        // Selecting through imagesSelector fires its listener, which already redraws the grid;
        // showPhotoAndGallery then reloads it again and updates the gallery.
        imagesSelector.setSelected(photo, true)
        showPhotoAndGallery(photo)
    }

    private fun onCropUri(it: Uri) {
        // A bare URI from the crop controller refreshes the views without changing the selection.
        showPhotoAndGallery(it)
    }

    private fun registerPhotoListCallbacks() {
        photoPickerListWidget.setOnCameraClickListener {
            cameraImageSelectController.takePhoto()
        }
        photoPickerListWidget.setOnGalleryClickListener {
            router.openGallery()
        }
        photoPickerListWidget.setOnCheckboxClickListener { photoItem ->
            imagesSelector.setSelected(photoItem.uri, !imagesSelector.isSelected(photoItem.uri))
        }

        // The long-press toggle is registered only when both flags are true; otherwise long
        // presses have no handler from this controller.
        if (hasGooglePhotos && isSwipeToCloseAllowed) {
            photoPickerListWidget.setOnPhotoLongClickListener { photoItem ->
                imagesSelector.setSelected(photoItem.uri, !imagesSelector.isSelected(photoItem.uri))
                analytics.trackAction(R.string.hint_select, R.string.hint_checkbox)
            }
        }

        photoPickerListWidget.setOnPhotoClickListener { photoItem, view ->
            if (hasGooglePhotos) {
                galleryWidget.openPhoto(photoItem.uri, view)
            } else {
                imagesSelector.setSelected(photoItem.uri, !imagesSelector.isSelected(photoItem.uri))
            }
        }
    }

    private fun showPhotoAndGallery(photo: Uri) {
        // The full reload clears any current-photo marker, and the gallery widget is refreshed
        // only if it is open.
        loadAllPhotos()
        if (!galleryWidget.isOpened()) return

        galleryWidget.update()
        galleryWidget.showPhoto(photo)
    }

    private fun removeGooglePhotos() {
        // Removes in place, from the storage's own list, every URI whose string starts with the
        // prefix resource.
        selectedImagesStorage.photos().removeAll { selectedPhoto ->
            selectedPhoto.toString().startsWith(context.getString(R.string.gallery_google_photo_prefix))
        }
    }

    private fun handleIntent(intent: Intent?) {
        val clipData = intent?.clipData
        val data = intent?.data
        // Multi-item clipData takes precedence over a single data URI; either way the picks are
        // added to the existing selection, not swapped in for it.
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val file = clipData.getItemAt(i).uri
                selectedImagesStorage.photos().add(file)
            }
        } else if (data != null) {
            selectedImagesStorage.photos().add(data)
        } else {
            // With neither clipData nor data, nothing is saved, so no result is delivered for this
            // pick.
            Logger.log(NullPointerException("Данные не пришли из галереи!"))
            return
        }
        // The whole selection, including earlier picks, is saved with source 3.
        photoSaveController.save(selectedImagesStorage.photos(), 3)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Checked on every resume, so returning from settings with permissions granted loads the
        // grid without asking again.
        if (allGranted(permissionRequest.current())) {
            loadAllPhotos()
        } else {
            permissionRequest.request()
        }
    }
}
