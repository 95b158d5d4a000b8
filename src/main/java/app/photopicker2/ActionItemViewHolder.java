/*
 * Holds the inflated row view and its title text view for an action row, so the list adapter can
 * reach them without looking them up again.
 */
package app.photopicker2;

import android.view.View;
import android.widget.TextView;

import ui.widget.Widget;

public final class ActionItemViewHolder
  implements Widget
{
  public final View itemView;
  public final TextView titleView;
  
  public ActionItemViewHolder(View paramView1, TextView paramTextView)
  {
    itemView = paramView1;
    titleView = paramTextView;
  }
}
