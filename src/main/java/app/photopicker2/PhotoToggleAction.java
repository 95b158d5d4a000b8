/*
 * Toggles the selection of a tapped photo on the recent-photo picker screen; the screen wires id 0
 * as the click action and id 1 as the long-click action. Toggling goes through the selection
 * tracker, whose listener (PhotoPickerHandler id 1) then rebuilds the list. The long-click variant
 * also logs an analytics event.
 */
package app.photopicker2;

import android.net.Uri;

import app.photos.SelectedImages;

import imagepicker.ImageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.mibevia.pdd.android.app.R;

public final class PhotoToggleAction
  implements Function1
{
  public final int id;
  public final RecentPhotoPickerScreen screen;
  
  public PhotoToggleAction(RecentPhotoPickerScreen paramRecentPhotoPickerScreen, int paramInt)
  {
    id = paramInt;
    screen = paramRecentPhotoPickerScreen;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    ImageItem paramImageItem = (ImageItem)paramObject;
    // The toggle is the same for both ids; only the non-zero id also sends the long-click event.
    switch (id)
    {
    case 0: 
      {
        SelectedImages selectionTracker = screen.selectionTracker;
        Uri uri = paramImageItem.imageUri;
        // For example, an unselected photo becomes selected, and the tracker's listeners are told
        // of the change.
        selectionTracker.setSelected(uri, !selectionTracker.isSelected(uri));
        break;
      }
    default: 
      {
        RecentPhotoPickerScreen localScreen = screen;
        SelectedImages selectionTracker = localScreen.selectionTracker;
        Uri uri = paramImageItem.imageUri;
        selectionTracker.setSelected(uri, !selectionTracker.isSelected(uri));
        // Sent after the toggle, so the event is logged whatever the new state is.
        localScreen.analytics.trackEventRes(R.string.drom_image_picker_ga_image_picker, R.string.drom_image_picker_ga_image_long_click);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
