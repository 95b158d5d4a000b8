/*
 * Reacts to a selection toggle in the image picker. Index 0 logs an analytics event when an image
 * becomes selected and rebuilds that image's row with the new state. Any other index asks the
 * presenter's selection state to refresh.
 */
package app.imagepicker

import adapters.DelegatingAdapter
import android.net.Uri
import app.analytics2.AnalyticsEvent
import collection.ItemCollection
import com.norlavia.android.multiselectgallery.album.ui.rv.Image
import com.norlavia.android.multiselectgallery.album.ui.rv.ImageItemBinder
import ru.mibevia.pdd.android.app.R

class UriCallback(
    @JvmField val owner: ImagePickerPresenter,
    @JvmField val index: Int,
) : (Uri, Boolean) -> Unit {

    override fun invoke(uri: Uri, isSelected: Boolean) {
        when (index) {
            0 -> {
                val owner = this.owner
                if (isSelected) {
                    owner.analytics.track(AnalyticsEvent(
                        category = R.string.drom_image_picker_ga_image_picker,
                        action = R.string.drom_image_picker_ga_image_selected,
                        label = R.string.drom_image_picker_ga_image_selected_on_list,
                    ))
                }
                val imageList = owner.imageList
                val collection = imageList.items as ItemCollection
                val images = collection.items as ArrayList<Any?>
                val size = images.size
                var position = 0
                var imageUri: Uri
                // Linear search for the first image whose URI equals the given one. When none
                // matches, the callback returns without changing the list or notifying the
                // adapter.
                while (true) {
                    if (position >= size) {
                        return
                    }
                    imageUri = (images[position] as Image).imageUri
                    if (imageUri == uri) {
                        break
                    }
                    position++
                }
                // Replace the matching image with a copy carrying the new selection state.
                val item = Image(imageUri, isSelected, true, false)
                // The collection keeps items, view types and delegates in parallel lists, so all
                // three drop the same position before the new item is inserted there, keeping
                // their indices aligned. The adapter is then told that this position changed.
                images.removeAt(position)
                (collection.viewTypes as ArrayList<*>).removeAt(position)
                (collection.delegates as ArrayList<*>).removeAt(position)
                collection.insert(position, item, imageList.binder as ImageItemBinder)
                (collection.adapter as DelegatingAdapter).observer.notifyChanged(position, Unit, 1)
            }
            else -> {
                owner.selectionState.refresh()
            }
        }
    }
}
