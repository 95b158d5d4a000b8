/*
 * Runs one of three no-argument actions for the recent-photo picker screen, chosen by the id given
 * at construction. The screen wires id 0 as the gallery navigator's delegate, which finishes the
 * flow by handing the selected, cropped and described images back as a result. It wires id 1 as
 * the camera action and id 2 as the gallery action, which opens the system picker for several
 * images.
 */
package app.photopicker2;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.photos.SavedImagesHolder;

import chain.AsyncTaskChain;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResultLauncher;

import navigation.NavigationController;

import ru.mibevia.pdd.android.app.R;

public final class PhotoPickerAction
  implements Function0
{
  public final int id;
  public final RecentPhotoPickerScreen screen;
  
  public PhotoPickerAction(RecentPhotoPickerScreen paramRecentPhotoPickerScreen, int paramInt)
  {
    id = paramInt;
    screen = paramRecentPhotoPickerScreen;
  }
  
  @Override
  public final Object invoke()
  {
    // 0 builds the result, 1 starts the camera, and any other id opens the system image picker.
    switch (id)
    {
    case 0: 
      {
        RecentPhotoPickerScreen localScreen = screen;
        String prefix = localScreen.activity.getString(R.string.drom_image_picker_google_photo_prefix);
        SavedImagesHolder selectedPhotos = localScreen.selectedPhotos;
        // The Iterator is used so that entries can be removed while walking the list, which a
        // for-each loop would reject.
        Iterator localIterator = selectedPhotos.getList().iterator();
        // Google Photos entries are dropped from the result
        while (localIterator.hasNext())
        {
          Uri uri = (Uri)localIterator.next();
          String path = uri.toString();
          // The match is case-sensitive because the third argument is false.
          if (StringsKt.startsWith(path, prefix, false)) {
            localIterator.remove();
          }
        }
        // Read after the removal, so the returned list holds only the photos that were kept.
        ArrayList selected = selectedPhotos.getList();
        ArrayList cropped = localScreen.croppedPhotos.getCroppedImages();
        ArrayList descriptions = localScreen.descriptions.getDescriptions();
        AsyncTaskChain resultNavigator = localScreen.resultNavigator;
        Intent intent = new Intent();
        intent.putExtra("result_selected_images", selected);
        intent.putExtra("result_cropped_images", cropped);
        intent.putExtra("result_image_descriptions", descriptions);
        // Marks the result as coming from this screen; the receiver reads the three lists under
        // the keys above.
        intent.putExtra("result_from", 1);
        ((NavigationController)resultNavigator.target).setResult(-1, intent);
        break;
      }
    case 1: 
      screen.cameraController.requestPhoto();
      break;
    default: 
      {
        AsyncTaskChain resultNavigator = screen.resultNavigator;
        // ALLOW_MULTIPLE lets the user pick several images, which
        // PhotoPickerCallbacks.handleIntent reads back from the ClipData.
        Intent intent = new Intent("android.intent.action.PICK")
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                .putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        ((ActivityResultLauncher) resultNavigator.delegate).launch(intent);
        break;
      }
    }
    // Every branch returns Unit, so callers get nothing back but the side effect.
    return Unit.INSTANCE;
  }
}
