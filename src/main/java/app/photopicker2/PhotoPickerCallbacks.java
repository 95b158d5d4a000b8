/*
 * Collects the callbacks that the recent-photo picker screen gives to its collaborators: results
 * from the system picker, camera captures, crop pairs, camera errors and single chosen files. Each
 * callback writes into the screen's shared selectedPhotos list or its selection tracker. It then
 * either opens the gallery viewer, opens a file or refreshes the recent photos. The onPair and
 * onUri callbacks finish by asking the uploader's picker to redo a pending permission request for
 * the photo.
 */
package app.photopicker2;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import app.model.FileRef;
import app.photos.SavedImagesHolder;
import app.result.ExceptionResult;
import app.result.Result;
import app.result.ResultListener;
import app.result.ValueListener;
import app.sync.LearningToolbarWidget;

import media.PairCallback;
import media.UriCallback;
import media.UriPair;

import lottie.cache.ContextHelper;

import activity.result.IntentHandler;

import picker.PickerRequest;

import ru.mibevia.pdd.android.app.R;

import ui.gallery.PickerCallbacks;

/**
 * One instance is built for each role in the screen constructor, so each instance gets only the
 * calls for its role.
 */
public final class PhotoPickerCallbacks
  implements PairCallback, UriCallback, ValueListener, ResultListener, IntentHandler
{
  public final RecentPhotoPickerScreen screen;
  
  public PhotoPickerCallbacks(RecentPhotoPickerScreen paramRecentPhotoPickerScreen)
  {
    screen = paramRecentPhotoPickerScreen;
  }
  
  @Override
  public void handleIntent(Intent paramIntent)
  {
    Uri localUri = null;
    ClipData localClipData;
    if (paramIntent != null) {
      localClipData = paramIntent.getClipData();
    } else {
      localClipData = null;
    }
    if (paramIntent != null) {
      localUri = paramIntent.getData();
    }
    RecentPhotoPickerScreen localRecentPhotoPickerScreen = screen;
    // Several picked images arrive as ClipData and take priority over getData; for example, three
    // picked images add three URIs.
    if (localClipData != null)
    {
      int itemCount = localClipData.getItemCount();
      for (int i = 0; i < itemCount; i++) {
        // Picked URIs are added to the existing selection, not put in its place.
        localRecentPhotoPickerScreen.selectedPhotos.getList().add(localClipData.getItemAt(i).getUri());
      }
    }
    else
    {
      if (localUri == null) {
        return;
      }
      localRecentPhotoPickerScreen.selectedPhotos.getList().add(localUri);
    }
    // The 3 here and the 2 in onValue are the second argument that showImages gets for each entry
    // point.
    localRecentPhotoPickerScreen.galleryNavigator.showImages(localRecentPhotoPickerScreen.selectedPhotos.getList(), 3);
  }
  
  @Override
  public void onPair(UriPair paramUriPair)
  {
    Uri localUri = paramUriPair.secondUri;
    RecentPhotoPickerScreen localRecentPhotoPickerScreen = screen;
    // Set before loadRecentPhotos so that the rebuilt items show this photo as selected.
    localRecentPhotoPickerScreen.selectionTracker.setSelected(localUri, true);
    localRecentPhotoPickerScreen.loadRecentPhotos();
    LearningToolbarWidget localLearningToolbarWidget = localRecentPhotoPickerScreen.uploader;
    PickerCallbacks localPickerCallbacks = (PickerCallbacks)localLearningToolbarWidget.picker;
    // If the picker is not ready, nothing more happens after the reload.
    if (!localPickerCallbacks.isReady()) {
      return;
    }
    localPickerCallbacks.reset();
    PickerRequest localPickerRequest = localLearningToolbarWidget.findItem(localUri);
    // No pending request for this URI: a fixed toast is shown and nothing more is done.
    if (localPickerRequest == null)
    {
      ((ContextHelper)localLearningToolbarWidget.toaster).showToast("\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430");
      return;
    }
    String[] arrayOfString = (String[])localPickerRequest.primary;
    // Passes the request's stored code and permission array back to the picker, as if the
    // permission result had just come in.
    localPickerCallbacks.onPermissionsResult((Integer)localPickerRequest.secondary, arrayOfString);
  }
  
  @Override
  public void onResult(Result paramResult)
  {
    // Only failures react; any other result is ignored.
    if (paramResult instanceof ExceptionResult) {
      screen.toaster.show(R.string.drom_image_picker_multiselectgallery_camera_exception_toast);
    }
  }
  
  @Override
  public void onUri(Uri paramUri)
  {
    // Same as onPair, but without marking any URI as selected.
    RecentPhotoPickerScreen localRecentPhotoPickerScreen = screen;
    localRecentPhotoPickerScreen.loadRecentPhotos();
    LearningToolbarWidget localLearningToolbarWidget = localRecentPhotoPickerScreen.uploader;
    PickerCallbacks localPickerCallbacks = (PickerCallbacks)localLearningToolbarWidget.picker;
    if (!localPickerCallbacks.isReady()) {
      return;
    }
    localPickerCallbacks.reset();
    PickerRequest localPickerRequest = localLearningToolbarWidget.findItem(paramUri);
    if (localPickerRequest == null)
    {
      ((ContextHelper)localLearningToolbarWidget.toaster).showToast("\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430");
      return;
    }
    String[] arrayOfString = (String[])localPickerRequest.primary;
    localPickerCallbacks.onPermissionsResult((Integer)localPickerRequest.secondary, arrayOfString);
  }
  
  @Override
  public void onValue(Object paramObject)
  {
    FileRef localFileRef = (FileRef)paramObject;
    RecentPhotoPickerScreen localRecentPhotoPickerScreen = screen;
    boolean sendOnSelect = localRecentPhotoPickerScreen.sendOnSelect;
    SavedImagesHolder selectedPhotos = localRecentPhotoPickerScreen.selectedPhotos;
    if (sendOnSelect)
    {
      localRecentPhotoPickerScreen.cameraNavigator.openFile(localFileRef);
      return;
    }
    // Clears first, so the viewer shows exactly one image.
    selectedPhotos.getList().clear();
    selectedPhotos.getList().add(localFileRef.uri);
    localRecentPhotoPickerScreen.galleryNavigator.showImages(selectedPhotos.getList(), 2);
  }
}
