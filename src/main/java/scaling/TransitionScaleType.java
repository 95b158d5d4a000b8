package scaling;

import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Scale type of an image moving between a thumbnail and the full gallery view: value 0 is the
 * thumbnail's scale type in its bounds, value 1 fit-center in the gallery container.
 */
public final class TransitionScaleType extends ScalingUtils.InterpolatingScaleType {
    public TransitionScaleType(ScalingUtils.ScaleType thumbnailScaleType, Rect thumbnailBounds, Rect containerBounds) {
        super(thumbnailScaleType, ScalingUtils.ScaleType.FIT_CENTER, thumbnailBounds, containerBounds);
    }
}
