package animation;

import android.animation.ValueAnimator;

import app.holder.ComponentHolder;
import app.ui.animation.ZoomableDraweeView;

import scaling.TransitionScaleType;

/**
 * Moves the closing gallery image's scale type along with the animation: the animated value is
 * the share of the full-screen fit still applied, and the image is redrawn with it.
 */
public final class ScaleTypeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ComponentHolder transition;
    public final int kind;
    public final TransitionScaleType scaleType;

    public ScaleTypeUpdateListener(ComponentHolder transition, int kind, TransitionScaleType scaleType) {
        this.transition = transition;
        this.kind = kind;
        this.scaleType = scaleType;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.scaleType.setValue((Float) animator.getAnimatedValue());
        ZoomableDraweeView view = (ZoomableDraweeView) this.transition.second;
        if (view != null) {
            view.invalidate();
        }
    }
}
