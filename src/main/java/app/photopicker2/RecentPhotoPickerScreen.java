/*
 * Drives the recent-photo picker screen. The constructor stores its collaborators and gives them
 * callback objects that point back to this screen: action, handler and toggle objects keyed by an
 * id, plus PhotoPickerCallbacks. It registers itself as a lifecycle observer last. On each resume,
 * it loads recent photos if storage permission is granted, or requests it otherwise. Loading
 * queries the 100 newest images once into the photo store and rebuilds the action-sheet items from
 * the current selection. The state that all the callbacks share is selectedPhotos,
 * selectionTracker, photoStore and the three navigators.
 */
package app.photopicker2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import analytics.Analytics;

import app.core.ProxyHolder;
import app.core2.TypedDelegate;
import description.ImageDescriptionsStorage;
import app.permission.PermissionHandle;
import app.permission.PermissionRequest;
import app.photopicker.SelectionCountSource;
import app.photos.SavedImagesHolder;
import app.photos.SelectedImages;
import app.support.ServiceHolder;
import app.sync.LearningToolbarWidget;
import app.theme.ThemeActionDispatcher;


import chain.AsyncTaskChain;

import com.norlavia.android.multiselectgallery.pickerphoto.ui.recent.RecentPhotoPickerActivity;

import app.referrer.AppController;

import lottie.cache.ContextHelper;
import decoration.DecorationSpec;

import imagepicker.ImageItem;

import imagepicker2.ImagePickerPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import launcher.ActivityLauncher;

import media.MediaQuery;

import app.permission.PermissionSetProvider;

import permissions.Permissions;

import photo.CameraPhotoDelegate;
import photo.PhotoView;

import savedstate2.BooleanPreference;

import app.queue.ConnectivityChecker;

import pager.PagerHolder;

import task.ActionsSheetTask;

/**
 * All fields are set once in the constructor; callbacks read them through their reference to this
 * screen.
 */
public final class RecentPhotoPickerScreen
  implements DefaultLifecycleObserver
{
  public final RecentPhotoPickerActivity activity;
  public final Analytics analytics;
  public final PagerHolder actionsController;
  public final MediaQuery mediaQuery;
  public final LearningToolbarWidget uploader;
  public final ServiceHolder photoStore;
  public final CameraPhotoDelegate cameraController;
  public final Resources resources;
  public final AppController appController;
  public final SelectedImages selectionTracker;
  /**
   * Changes how photo preview works, and, together with the second constructor flag, whether long
   * press toggles selection.
   */
  public final boolean multipleAllowed;
  /**
   * When true, a single chosen file is opened at once instead of being shown in the gallery
   * viewer.
   */
  public final boolean sendOnSelect;
  public final SelectionCountSource selectionChecker;
  public final SavedImagesHolder selectedPhotos;
  public final TypedDelegate croppedPhotos;
  public final ImageDescriptionsStorage descriptions;
  public final AsyncTaskChain resultNavigator;
  public final AsyncTaskChain galleryNavigator;
  public final AsyncTaskChain cameraNavigator;
  public final PhotoView photoView;
  // The activity hands its alrevio Toaster (RecentPhotoPickerActivity: toaster()).
  public final com.norlavia.android.alrevio.toast.Toaster toaster;
  public final PermissionHandle permissionRequester;
  
  public RecentPhotoPickerScreen(Lifecycle paramLifecycle, RecentPhotoPickerActivity paramRecentPhotoPickerActivity1, RecentPhotoPickerActivity paramRecentPhotoPickerActivity2, Analytics paramAnalytics, PagerHolder paramPagerHolder, MediaQuery paramMediaQuery, LearningToolbarWidget paramLearningToolbarWidget, ServiceHolder paramServiceHolder, CameraPhotoDelegate paramCameraPhotoDelegate, Resources paramResources, AppController paramAppController, SelectedImages paramSelectedImages, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, ImagePickerPresenter paramImagePickerPresenter, SelectionCountSource paramSelectionCountSource, SavedImagesHolder paramSavedImagesHolder, TypedDelegate paramTypedDelegate, ImageDescriptionsStorage paramDescriptionStore, AsyncTaskChain paramAsyncTaskChain1, AsyncTaskChain paramAsyncTaskChain2, AsyncTaskChain paramAsyncTaskChain3, PhotoView paramPhotoView, com.norlavia.android.alrevio.toast.Toaster paramContextHelper)
  {
    activity = paramRecentPhotoPickerActivity2;
    analytics = paramAnalytics;
    actionsController = paramPagerHolder;
    mediaQuery = paramMediaQuery;
    uploader = paramLearningToolbarWidget;
    photoStore = paramServiceHolder;
    cameraController = paramCameraPhotoDelegate;
    resources = paramResources;
    appController = paramAppController;
    selectionTracker = paramSelectedImages;
    multipleAllowed = paramBoolean1;
    sendOnSelect = paramBoolean3;
    selectionChecker = paramSelectionCountSource;
    selectedPhotos = paramSavedImagesHolder;
    croppedPhotos = paramTypedDelegate;
    descriptions = paramDescriptionStore;
    resultNavigator = paramAsyncTaskChain1;
    galleryNavigator = paramAsyncTaskChain2;
    cameraNavigator = paramAsyncTaskChain3;
    photoView = paramPhotoView;
    toaster = paramContextHelper;
    PermissionSetProvider permissionRequestFactory = paramRecentPhotoPickerActivity1.permissionRequestFactory();
    String[] requiredPermissions = Permissions.required();
    // Arrays.copyOf passes a copy of the required permission list to the factory.
    permissionRequester = permissionRequestFactory.createSet(Arrays.copyOf(requiredPermissions, requiredPermissions.length));
    ThemeActionDispatcher dispatcher = new ThemeActionDispatcher(this, 28, paramRecentPhotoPickerActivity1);
    ((PermissionRequest)permissionRequester).setCallback(dispatcher);
    PhotoPickerCallbacks intentCallbacks = new PhotoPickerCallbacks(this);
    ((ActivityLauncher)paramAsyncTaskChain1.delegate).intentHandler = intentCallbacks;
    // The gallery viewer finishes through PhotoPickerHandler id 0 and builds its result through
    // PhotoPickerAction id 0.
    paramAsyncTaskChain2.listener = new PhotoPickerHandler(this, 0);
    paramAsyncTaskChain2.delegate = new PhotoPickerAction(this, 0);
    paramImagePickerPresenter.sheetCallback = new PhotoPickerCallbacks(this);
    paramImagePickerPresenter.analytics = new PhotoPickerCallbacks(this);
    paramPagerHolder.cameraAction = new PhotoPickerAction(this, 1);
    paramPagerHolder.galleryAction = new PhotoPickerAction(this, 2);
    paramPagerHolder.photoClickAction = new PhotoToggleAction(this, 0);
    // Long press toggles selection only when multiple selection is allowed and the second flag is
    // set; otherwise photoLongClickAction is left as it was.
    if ((paramBoolean1) && (paramBoolean2)) {
      paramPagerHolder.photoLongClickAction = new PhotoToggleAction(this, 1);
    }
    paramPagerHolder.photoPreviewAction = new PhotoPickerHandler(this, 2);
    paramAsyncTaskChain3.decoration = new DecorationSpec(this);
    paramAsyncTaskChain3.listener = new ProxyHolder(19, this);
    paramCameraPhotoDelegate.callback = new PhotoPickerCallbacks(this);
    paramCameraPhotoDelegate.errorCallback = new PhotoPickerCallbacks(this);
    // Every selection change rebuilds the photo items through PhotoPickerHandler id 1.
    paramSelectedImages.addListener(new PhotoPickerHandler(this, 1));
    // Registered last, so onResume cannot run before all callbacks are wired.
    paramLifecycle.addObserver(this);
  }
  
  /**
   * Rebuilds the list of recent-photo items and posts it to the action sheet, querying MediaStore
   * only when the store holds no saved list.
   */
  public final void loadRecentPhotos()
  {
    ServiceHolder store = photoStore;
    // The query runs only while no list is saved; once a list is stored, later calls reuse it
    // until the store is cleared.
    if (store.getSavedImages() == null)
    {
      MediaQuery query = mediaQuery;
      String[] projection = (String[])query.projection;
      Context context = (RecentPhotoPickerActivity)query.context;
      Cursor cursor;
      // The 100 most recently taken images, newest first
      if (Build.VERSION.SDK_INT >= 30)
      {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Bundle bundle = new Bundle();
        bundle.putString("android:query-arg-sql-limit", "100");
        bundle.putInt("android:query-arg-sort-direction", 1);
        bundle.putStringArray("android:query-arg-sort-columns", new String[] { "datetaken" });
        cursor = contentResolver.query(uri, projection, bundle, null);
      }
      else
      {
        // Before API 30 the limit is put in the sort-order string.
        cursor = context.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "datetaken DESC LIMIT 100");
      }
      ArrayList list = new ArrayList<>();
      // A null cursor leaves the list empty, which is still stored, so the query is not repeated.
      if (cursor != null)
      {
        int idIndex = cursor.getColumnIndex("_id");
        int dataIndex = cursor.getColumnIndex("_data");
        while (cursor.moveToNext())
        {
          String path = cursor.getString(dataIndex);
          // Only images whose file still exists on disk
          if (path != null && path.length() != 0 && new File(path).exists())
          {
            // The content URI is built from the row id; the file path is only used for the
            // existence check.
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    cursor.getInt(idIndex));
            list.add(uri);
          }
        }
        // Closed after the loop, when all rows have been read.
        cursor.close();
      }
      ((BooleanPreference)store.tertiary).value = list;
    }
    ArrayList items = new ArrayList<>();
    List savedImages = store.getSavedImages();
    for (Uri uri : (List<Uri>)savedImages)
    {
      // Items start selected when the photo is already in the selection; the second flag is false
      // because no photo is being marked as just changed.
      boolean contains = ((ArrayList)selectionChecker.getSelected()).contains(uri);
      items.add(new ImageItem(uri, contains, false, true));
    }
    SheetAction[] actions = SheetAction.values();
    PagerHolder localPagerHolder = actionsController;
    ((ConnectivityChecker)localPagerHolder.queue).enqueue(new ActionsSheetTask(localPagerHolder, actions, items, 12));
    appController.updateCounter();
  }
  
  @Override
  public final void onResume(LifecycleOwner paramOwner)
  {
    PermissionHandle localPermissionHandle = permissionRequester;
    boolean granted = localPermissionHandle.isGranted();
    if (granted)
    {
      loadRecentPhotos();
      return;
    }
    if (granted) {
      throw new NoWhenBranchMatchedException();
    }
    // The result comes back through the ThemeActionDispatcher set as the request's callback in the
    // constructor.
    localPermissionHandle.request();
  }
}
