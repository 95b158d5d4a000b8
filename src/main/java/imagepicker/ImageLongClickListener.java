/*
 * Long-click handler that hands the holder's image view to an optional callback.
 */
package imagepicker;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ImageLongClickListener implements View.OnLongClickListener {

    public final Function1 callback;
    public final ImageViewHolder holder;

    public ImageLongClickListener(Function1 callback, ImageViewHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override public final boolean onLongClick(View view) {
        if (callback != null) {
            callback.invoke(holder.imageView);
        }
        // Returning true consumes the event even when the callback is null, so no ordinary click
        // fires after the long press.
        return true;
    }
}
