/*
 * Shows an album's images as selectable tiles once gallery permissions are granted. The
 * constructor wires the permission result, click, long-click and check callbacks, plus selection
 * listeners. It registers itself with the lifecycle last. Each resume either asks for permission
 * again or refreshes the tiles. A denied request shows an error and finishes the activity.
 * Selection changes flow from `imagesSelector` to the widget tiles and the load button, and
 * selections of a new image are also logged to analytics.
 */
package com.norlavia.android.multiselectgallery.album.ui

import analytics.Analytics
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import gallery.AlbumImages
import gallery.GalleryWidget
import gallery.LoadButtonController
import album.AlbumInputData
import model.AlbumImage
import permissions.PermissionRequest
import permissions.areGranted
import permissions.galleryPermissions
import repository.AlbumImagesRepository
import ru.mibevia.pdd.android.app.R
import routing.ActivityRouter
import selection.ImagesSelector
import toast.Toaster
import widget.AlbumWidget

class AlbumImagesController(
    private val analytics: Analytics,
    lifecycle: Lifecycle,
    permissionRequestFactory: PermissionRequest.Factory,
    private val albumInputData: AlbumInputData,
    private val albumWidgetAlbum: AlbumWidget,
    private val galleryWidget: GalleryWidget,
    private val toaster: Toaster,
    activityRouter: ActivityRouter,
    private val selectedPhotosProvider: () -> ArrayList<Uri>,
    private val albumImages: AlbumImages,
    private val loadButtonController: LoadButtonController,
    private val imagesSelector: ImagesSelector,
    private val albumImagesRepository: AlbumImagesRepository
) : DefaultLifecycleObserver {

    /**
     * Built once from the gallery permission set. Each resume reuses it to check statuses.
     */
    private val permissionRequest = permissionRequestFactory.create(*galleryPermissions())

    init {
        // Denial shows a toast and finishes the screen, while a grant loads the tiles.
        permissionRequest.setOnResult { status ->
            if (!status.areGranted()) {
                toaster.show(R.string.ma_error_no_access)
                activityRouter.finish()
            } else {
                refreshImages()
            }
        }
        // Each listener maps an image to a function of the clicked cell. With preview on, a click
        // opens the image; otherwise it toggles selection.
        albumWidgetAlbum.setOnImageClickListener { image ->
            { cell ->
                when (albumInputData.isPreviewEnabled()) {
                    true -> galleryWidget.openImage(image.uri, cell)
                    false -> imagesSelector.setSelected(image.uri, !imagesSelector.isSelected(image.uri))
                }
            }
        }
        // Both flags are read once here, so long-click selection is only wired if both are on when
        // the controller is built.
        if (albumInputData.isPreviewEnabled() && albumInputData.isLongClickSelectionEnabled()) {
            albumWidgetAlbum.setOnImageLongClickListener { image ->
                { cell ->
                    imagesSelector.setSelected(image.uri, !imagesSelector.isSelected(image.uri))
                    analytics.logAction(R.string.ma_analytics_category, R.string.ma_analytics_action_quick_select)
                }
            }
        }
        albumWidgetAlbum.setOnImageCheckListener { image ->
            {
                imagesSelector.setSelected(image.uri, !imagesSelector.isSelected(image.uri))
            }
        }
        // Two listeners run on every change. This one logs only new selections and updates the
        // tile, and the next one refreshes the load button.
        imagesSelector.addSelectionListener { image: Uri, selected: Boolean ->
            if (selected) {
                analytics.logEvent(
                    R.string.ma_analytics_category,
                    R.string.ma_analytics_action_select,
                    R.string.ma_analytics_label_album
                )
            }
            albumWidgetAlbum.setSelected(image, selected)
        }
        imagesSelector.addSelectionListener { _: Uri, _: Boolean ->
            loadButtonController.update()
        }
        // Registered after all callbacks are set, so an immediate onResume finds them in place.
        lifecycle.addObserver(this)
    }

    override public fun onResume(owner: LifecycleOwner) {
        if (!permissionRequest.statuses().areGranted()) {
            permissionRequest.request()
        } else {
            refreshImages()
        }
    }

    fun refreshImages() {
        // The repository is queried only while no images are cached. Later refreshes reuse the
        // list and only recompute selection flags.
        if (albumImages.getImages() == null) {
            albumImages.setImages(albumImagesRepository.loadImages())
        }
        val tiles: MutableList<AlbumImage> = ArrayList()
        for (uri in albumImages.getImages()!!) {
            // The provider is called once per image, so 100 images cause 100 calls.
            val isSelected = selectedPhotosProvider().contains(uri)
            tiles.add(AlbumImage(uri, isSelected, false))
        }
        albumWidgetAlbum.setImages(tiles)
        loadButtonController.update()
    }

}
