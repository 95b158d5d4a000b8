/*
 * Runs one of three two-argument callbacks for the recent-photo picker screen, chosen by the id
 * given at construction. Id 0 gets the gallery viewer's final URI list and count and finishes the
 * screen with them. Id 1 listens to selection changes and rebuilds the photo list so the changed
 * photo is marked. Id 2 handles a photo preview: it loads a thumbnail through the uploader when
 * several photos may be picked, and otherwise toggles the photo's selection.
 */
package app.photopicker2;

import android.content.Context;
import android.net.Uri;

import analytics.Analytics;

import app.photos.SelectedImages;
import app.sync.LearningToolbarWidget;

import com.facebook.drawee.view.SimpleDraweeView;

import app.referrer.AppController;

import lottie.cache.ContextHelper;

import imagepicker.ImageItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import picker.PickerRequest;

import app.queue.ConnectivityChecker;

import ru.mibevia.pdd.android.app.R;

import pager.PagerHolder;

import task.ActionsSheetTask;

import ui.gallery.PickerCallbacks;

public final class PhotoPickerHandler
  implements Function2
{
  public final int id;
  public final RecentPhotoPickerScreen screen;
  
  public PhotoPickerHandler(RecentPhotoPickerScreen paramRecentPhotoPickerScreen, int paramInt)
  {
    id = paramInt;
    screen = paramRecentPhotoPickerScreen;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    switch (id)
    {
    case 0: 
      {
        ArrayList photosUri = (ArrayList)paramObject1;
        int count = (Integer)paramObject2;
        RecentPhotoPickerScreen localScreen = screen;
        // The viewer's list takes the place of the whole selection before the result is built from
        // it.
        localScreen.selectedPhotos.setList(photosUri);
        ArrayList selected = localScreen.selectedPhotos.getList();
        ArrayList cropped = localScreen.croppedPhotos.getCroppedImages();
        ArrayList descriptions = localScreen.descriptions.getDescriptions();
        // The count passed in is bundled into the result together with the three lists.
        AppController result = new AppController(selected, cropped, descriptions, count);
        localScreen.resultNavigator.finishWith(result);
        break;
      }
    case 1: 
      {
        Uri uri = (Uri)paramObject1;
        // True when the URI was just selected; the analytics event is only sent for that case, not
        // for deselection.
        boolean bool = (Boolean)paramObject2;
        RecentPhotoPickerScreen localScreen = screen;
        if (bool)
        {
          Analytics analytics = localScreen.analytics;
          analytics.trackEventRes(R.string.drom_image_picker_ga_image_selected,
                  R.string.drom_image_picker_ga_image_selected_on_list);
        }
        ArrayList items = new ArrayList<>();
        List savedImages = localScreen.photoStore.getSavedImages();
        // Each saved photo becomes an item whose selected flag comes from selectionChecker and
        // whose second flag is true only for the URI that just changed.
        for (Uri savedUri : (List<Uri>)savedImages)
        {
          boolean contains = ((ArrayList)localScreen.selectionChecker.getSelected()).contains(savedUri);
          boolean equals = uri.equals(savedUri);
          items.add(new ImageItem(savedUri, contains, equals, true));
        }
        PagerHolder actionsController = localScreen.actionsController;
        SheetAction[] actions = SheetAction.values();
        ((ConnectivityChecker)actionsController.queue).enqueue(new ActionsSheetTask(actionsController, actions, items, 12));
        // Keeps the visible selection count in line with the change.
        localScreen.appController.updateCounter();
        break;
      }
    default: 
      {
        ImageItem photo = (ImageItem)paramObject1;
        SimpleDraweeView view = (SimpleDraweeView)paramObject2;
        Uri photoUri = photo.imageUri;
        RecentPhotoPickerScreen localScreen = screen;
        boolean multipleAllowed = localScreen.multipleAllowed;
        // With multiple selection, the preview loads through the uploader's picker; otherwise the
        // preview tap toggles selection, as a click does.
        if (multipleAllowed)
        {
          LearningToolbarWidget uploader = localScreen.uploader;
          PickerRequest request = uploader.findItem(photoUri);
          if (request == null) {
            ((ContextHelper)uploader.toaster).showToast("\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430");
          } else {
            ((PickerCallbacks)uploader.picker).loadThumbnail(view, (String[])request.primary, (Integer)request.secondary);
          }
        }
        else
        {
          if (multipleAllowed) {
            throw new NoWhenBranchMatchedException();
          }
          SelectedImages selectionTracker = localScreen.selectionTracker;
          // Toggles: a selected photo becomes unselected and the other way round.
          selectionTracker.setSelected(photoUri, !selectionTracker.isSelected(photoUri));
        }
        return Unit.INSTANCE;
      }
    }
    return Unit.INSTANCE;
  }
}
