/*
 * Handles image choices and crop resets for an ImagePickerPresenter. A chosen image is passed on
 * for upload. A reset URI is matched against the stored list of URI pairs, its pair is removed,
 * the crop is reset, and the URI is passed on to the presenter's optional UriCallback.
 */
package app.photopicker2;

import android.net.Uri;

import app.core2.TypedDelegate;


import media.UriCallback;
import media.UriPair;

import photopicker.ImageItem;

import lottie.cache.ContextHelper;

import imagepicker2.ImagePickerPresenter;

import java.util.List;

import savedstate2.BooleanPreference;

import ui.gallery.ItemChosenListener;

public final class RecentPhotoCallbacks
  implements ItemChosenListener, UriCallback
{
  public final int id;
  public final ImagePickerPresenter presenter;
  
  public RecentPhotoCallbacks(ImagePickerPresenter paramImagePickerPresenter, int paramInt)
  {
    id = paramInt;
    presenter = paramImagePickerPresenter;
  }
  
  @Override
  public void onItemChosen(ImageItem paramChosenImage)
  {
    // Both ids upload the chosen image the same way.
    switch (id)
    {
    case 0: 
      {
        presenter.uploadImage(paramChosenImage.uri);
        return;
      }
    default: 
      presenter.uploadImage(paramChosenImage.uri);
      return;
    }
  }
  
  @Override
  public void onUri(Uri paramUri)
  {
    ImagePickerPresenter localPresenter = presenter;
    // The pair list is read from the preference behind the presenter's view, under that
    // preference's own key.
    BooleanPreference preference = (BooleanPreference)((TypedDelegate)localPresenter.view).target;
    List list = (List)preference.get(preference.key);
    int i = 0;
    UriPair pair;
    // Linear search for the first pair whose first URI equals the given one; only that pair is
    // removed, so duplicates after it stay.
    while (true)
    {
      if (i >= list.size())
      {
        pair = null;
        break;
      }
      if (((UriPair)list.get(i)).firstUri.equals(paramUri))
      {
        pair = (UriPair)list.remove(i);
        break;
      }
      i++;
    }
    // When no pair matches, the crop is not reset, but the callback and the toast below still run.
    if (pair != null) {
      localPresenter.resetCrop(pair.secondUri, paramUri);
    }
    UriCallback callback = (UriCallback)localPresenter.analytics;
    // The screen sets this field to a PhotoPickerCallbacks, so a reset also reloads the recent
    // photos; it may be null, hence the check.
    if (callback != null) {
      callback.onUri(paramUri);
    }
    ((ContextHelper)localPresenter.toaster).showToast("\u0424\u043e\u0442\u043e \u0441\u0431\u0440\u043e\u0448\u0435\u043d\u043e \u0434\u043e \u043f\u0435\u0440\u0432\u043e\u043d\u0430\u0447\u0430\u043b\u044c\u043d\u043e\u0433\u043e \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u044f");
  }
}
