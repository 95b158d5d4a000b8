/*
 * Holds the image view and the selection overlay of one photo cell, plus a slot for an animator
 * that a caller can store against the cell.
 */
package app.photopicker2;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;

import ui.widget.Widget;

public final class PhotoItemViewHolder
  implements Widget
{
  /**
   * Not final and not set here, so it stays null until some caller assigns it.
   */
  public ValueAnimator animator;
  public final FitImageSizeDraweeView image;
  public final FrameLayout selectedIcon;
  
  public PhotoItemViewHolder(FitImageSizeDraweeView paramFitImageSizeDraweeView, FrameLayout paramFrameLayout)
  {
    image = paramFitImageSizeDraweeView;
    selectedIcon = paramFrameLayout;
    // Puts the hierarchy in its initial (placeholder) state.
    paramFitImageSizeDraweeView.getHierarchy().reset();
  }
}
