/*
 * Shows the device's albums in the picker widget once the required permissions are granted, and
 * turns a tap on an album into a route to that album's photos. Each resume checks the current
 * permission status: if all are granted it loads the albums and refreshes the load button,
 * otherwise it asks. The request's result either loads the albums the same way or shows a denial
 * message and closes the screen. The album click listener reads the input options and the three
 * selection providers at the moment of the tap, so the routed AlbumSelection carries the selection
 * as it was then.
 */
package com.norlavia.android.multiselectgallery.pickerphoto.ui

import albums.PickerPhotoWidget
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.norlavia.android.alrevio.AlrevioCallbacks
import crop.CropResult
import description.PhotoDescription
import ru.mibevia.pdd.android.app.R
import permission.Permissions
import permission.allGranted
import photopicker.PickerInputData
import photopicker.PickerPhotoRouter
import repository.AlbumsRepository
import selection.AlbumSelection
import widget.LoadButtonController

class PickerPhotoController(
        private val resources: Resources,
        lifecycle: Lifecycle,
        alrevioCallbacks: AlrevioCallbacks,
        inputData: PickerInputData,
        pickerPhotoRouter: PickerPhotoRouter,
        private val pickerPhotoWidget: PickerPhotoWidget,
        private val loadButtonController: LoadButtonController,
        private val albumsRepository: AlbumsRepository,
        selectedPhotos: () -> ArrayList<Uri>,
        croppedPhotos: () -> ArrayList<CropResult>,
        descriptions: () -> ArrayList<PhotoDescription>
) : DefaultLifecycleObserver {

    /**
     * Built once per controller; its callback runs only after request() is called from onResume,
     * so a grant ends in the same album load as a resume with permissions already granted.
     */
    private val permissionRequest = alrevioCallbacks
            .permissionRequestFactory()
            .create(*Permissions.required())
            .apply {
                onResult { status ->
                    if (allGranted(status)) {
                        showAlbumPhotos()
                    } else {
                        alrevioCallbacks.messages().show(resources.getString(R.string.gallery_permissions_denied))
                        alrevioCallbacks.navigator().close()
                    }
                }
            }

    init {
        // The providers are read when the tap arrives, and the returned lambda routes that
        // snapshot whenever the widget invokes it, even if the selection has changed in between.
        pickerPhotoWidget.setOnAlbumClickListener { album ->
            val albumSelection = AlbumSelection(
                    album.id,
                    album.name,
                    inputData.maxPhotosCount(),
                    inputData.shouldOpenCamera(),
                    inputData.isRecentPickerUsed(),
                    inputData.isCustomCropAllowed(),
                    selectedPhotos(),
                    croppedPhotos(),
                    descriptions(),
                    inputData.isSwipeToCloseAllowed(),
                    inputData.isCommentInputEnabled()
            )

            return@setOnAlbumClickListener { pickerPhotoRouter.route(albumSelection) }
        }

        // Done last because adding an observer to an already resumed lifecycle can call onResume
        // at once, and the listener and permission request must exist by then.
        lifecycle.addObserver(this)
    }

    private fun showAlbumPhotos() {
        // The repository is queried on every call, so each resume with permissions granted reloads
        // the album list.
        pickerPhotoWidget.showAlbums(albumsRepository.getAlbums())
        loadButtonController.refresh()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (allGranted(permissionRequest.current())) {
            showAlbumPhotos()
        } else {
            permissionRequest.request()
        }
    }
}
