package imagepicker;

import android.view.View;

import wq.l_2;

/**
 * Always consumes the long press, even with no callback, so a click does not follow.
 */
public final class ImageLongClickListener implements View.OnLongClickListener {

    public final l_2 callback;
    public final ImageViewHolder holder;

    public ImageLongClickListener(l_2 callback, ImageViewHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override public final boolean onLongClick(View view) {
        if (callback != null) {
            callback.h(holder.imageView);
        }
        return true;
    }
}
