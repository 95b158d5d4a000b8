/*
 * Binds ImageItem data into ImageViewHolder rows of the image picker. Each bind chooses a padding
 * of 8.5 dp when the item's checkbox flag is set and 0 otherwise. It then either animates the
 * image view's padding to that value or sets it at once. The three action factories are asked, per
 * item, for click, long-click and selection callbacks, which are wired to the image and the
 * selection icon. Finally the item's flags are updated, so the next bind of the same item applies
 * padding without animation.
 */
package imagepicker;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.dictionary.ui.ActionClickListener2;
import app.imagepicker.ImageActionFactory;
import app.ui.animation.AnimationUpdateListener;

import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;

import adapter.RecyclerAdapterBase;

import dimens.DimensionUtils;

import kotlin.NoWhenBranchMatchedException;

import ru.mibevia.pdd.android.app.R;

import ui.ViewClickDelegate;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImagePickerAdapter extends RecyclerAdapterBase {

    public ImageActionFactory clickProvider;
    public ImageActionFactory longClickProvider;
    public ImageActionFactory selectProvider;

    @Override public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new ImageViewHolder(parent);
    }

    @Override public final void bindViewHolder(RecyclerView.ViewHolder rawViewHolder, int position, Object rawItem) {
        ImageViewHolder viewHolder = (ImageViewHolder) rawViewHolder;
        FitImageSizeDraweeView imageView = viewHolder.imageView;
        ImageItem image = (ImageItem) rawItem;
        FrameLayout selectedIcon = viewHolder.selectedIcon;

        int padding = 0;
        boolean showCheckbox = image.showCheckbox;
        if (showCheckbox) {
            Resources resources = viewHolder.itemView.getContext().getResources();
            padding = DimensionUtils.dpToPx(resources, 8.5F);
        }

        // The image is reloaded only when flagged, so a bind that changes only padding or the
        // checkbox can leave the loaded image untouched.
        if (image.uriChanged) {
            imageView.setPixelPerfectImageUri(image.imageUri);
        }

        if (image.animate) {
            ValueAnimator animator = viewHolder.animator;
            // Any animator still running on this recycled holder is stopped first, so the old and
            // new animators do not both drive this holder's padding.
            if (animator != null) {
                animator.removeAllUpdateListeners();
                animator.cancel();
            }
            // The animation starts from the current top padding, so an interrupted animation
            // continues from where it stopped; for example, it runs from 0 to the 8.5 dp value
            // when the checkbox appears.
            animator = ValueAnimator.ofInt(imageView.getPaddingTop(), padding);
            // Kept on the holder so the next bind can cancel it.
            viewHolder.animator = animator;
            if (animator  != null) {
                animator.addUpdateListener(new AnimationUpdateListener(4, viewHolder));
                animator.setDuration(200L);
                animator.start();
            }
        } else {
            imageView.setPadding(padding, padding, padding, padding);
        }

        // A null factory yields a null callback, which is still passed to the click listener.
        Function1 clickCallback = clickProvider != null ? (Function1) clickProvider.invoke(image)  : null;
        imageView.setOnClickListener(new ActionClickListener2(clickCallback, 21, viewHolder));

        ImageActionFactory lcProvider = longClickProvider;
        // When no long-click factory is set, the view keeps whatever long-click listener it
        // already had.
        if (lcProvider != null) {
            Function1 longClickCallback = (Function1) lcProvider.invoke(image);
            imageView.setOnLongClickListener(new ImageLongClickListener(longClickCallback, viewHolder));
        }

        ImageActionFactory selProviderLocal = selectProvider;

        Function0 selectCallback = selProviderLocal != null ? (Function0) selProviderLocal.invoke(image) : null;

        // The selection callback is adapted through a method reference; a null callback stays
        // null.
        selectedIcon.setOnClickListener(new ViewClickDelegate(1, selectCallback == null ? null : selectCallback::invoke));

        if (showCheckbox) {
            selectedIcon.setBackgroundResource(R.drawable.multiselectgallery_ic_checked);
        } else {
            if (showCheckbox) {
              throw new NoWhenBranchMatchedException();
            } else {
              selectedIcon.setBackgroundResource(R.drawable.multiselectgallery_ic_checkbox);
            }
        }
        // Clearing the one-shot animation flag makes a later rebind of the same item set its
        // padding directly.
        image.animate = false;
        image.uriChanged = true;
    }


}
