/*
 * Passes one photo to the click or long-click action stored on a PagerHolder, chosen by id: 0
 * picks the click action and any other id picks the long-click action. ItemLongClickListener calls
 * it on a long press.
 */
package app.photopicker2;

import imagepicker.ImageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pager.PagerHolder;

public final class SheetActionRunner
  implements Function0
{
  public final int id;
  public final PagerHolder sheet;
  public final ImageItem photo;
  
  public SheetActionRunner(PagerHolder paramPagerHolder, ImageItem paramImageItem, int paramInt)
  {
    id = paramInt;
    sheet = paramPagerHolder;
    photo = paramImageItem;
  }
  
  @Override
  public final Object invoke()
  {
    switch (id)
    {
    case 0: 
      {
        PhotoToggleAction localPhotoToggleAction = (PhotoToggleAction)sheet.photoClickAction;
        // A missing action is skipped; the long-click action is only set when the screen enables
        // long-press toggling.
        if (localPhotoToggleAction != null) {
          localPhotoToggleAction.invoke(photo);
        }
        return Unit.INSTANCE;
      }
    default: 
      {
        PhotoToggleAction localPhotoToggleAction = (PhotoToggleAction)sheet.photoLongClickAction;
        if (localPhotoToggleAction != null) {
          localPhotoToggleAction.invoke(photo);
        }
        // Returns Unit whether or not an action ran.
        return Unit.INSTANCE;
      }
    }
  }
}
