/*
 * Turns a long press on a list item into a call to the SheetActionRunner it was built with.
 */
package app.photopicker2;

import android.view.View;

public final class ItemLongClickListener
  implements View.OnLongClickListener
{
  public final SheetActionRunner sheetAction;
  
  public ItemLongClickListener(SheetActionRunner paramSheetActionRunner)
  {
    sheetAction = paramSheetActionRunner;
  }
  
  @Override
  public final boolean onLongClick(View paramView)
  {
    // The runner forwards the item's photo to the click or long-click action, depending on the id
    // it was built with.
    sheetAction.invoke();
    // Returning true tells Android the long press was handled.
    return true;
  }
}
