/*
 * Row holder that keeps the image view, the selection icon and the padding animator running for
 * this row.
 */
package imagepicker;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adapter.BaseViewHolder;

import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;

import ru.mibevia.pdd.android.app.R;

public final class ImageViewHolder extends BaseViewHolder {

    /**
     * Field initializers run after the super constructor returns, so itemView is already set when
     * these lookups run.
     */
    public final FitImageSizeDraweeView imageView = itemView.findViewById(R.id.image);
    public final FrameLayout selectedIcon = itemView.findViewById(R.id.selected_icon);
    public ValueAnimator animator;

    public ImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.drom_image_picker_item_image);
        // Puts the hierarchy in its initial (placeholder) state.
        imageView.getHierarchy().reset();
    }


}
