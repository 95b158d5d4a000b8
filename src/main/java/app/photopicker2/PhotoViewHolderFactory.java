/*
 * Builds list cells for the picker grid: view type 0 gives an action row with a title, and every
 * other type gives a photo cell. It pairs each inflated view with the holder that keeps its
 * children.
 */
package app.photopicker2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;

import ru.mibevia.pdd.android.app.R;

import ui.widget.ViewWidget;
import ui.widget.WidgetFactory;

public final class PhotoViewHolderFactory
  implements WidgetFactory
{
  public final int viewType;
  
  public PhotoViewHolderFactory(int paramInt)
  {
    viewType = paramInt;
  }
  
  @Override
  public final ViewWidget createWidget(Context paramContext, ViewGroup paramViewGroup)
  {
    // Only 0 is special-cased, so any unknown type falls through to a photo cell.
    switch (viewType)
    {
    case 0: 
      {
        // Inflates against the parent for layout params but does not attach, since the list adds
        // the view itself.
        View itemView = LayoutInflater.from(paramContext).inflate(R.layout.drom_image_picker_action_item, paramViewGroup, false);
        TextView titleView = (TextView)itemView.findViewById(R.id.action_title_view);
        ActionItemViewHolder holder = new ActionItemViewHolder(itemView, titleView);
        return new ViewWidget(itemView, holder);
      }
    default: 
      {
        View itemView = LayoutInflater.from(paramContext).inflate(R.layout.drom_image_picker_item_image, paramViewGroup, false);
        FitImageSizeDraweeView imageView = (FitImageSizeDraweeView)itemView.findViewById(R.id.image);
        FrameLayout selectedIcon = (FrameLayout)itemView.findViewById(R.id.selected_icon);
        // The holder's constructor resets the image's drawee hierarchy, so new photo cells start
        // blank.
        PhotoItemViewHolder holder = new PhotoItemViewHolder(imageView, selectedIcon);
        return new ViewWidget(itemView, holder);
      }
    }
  }
}
