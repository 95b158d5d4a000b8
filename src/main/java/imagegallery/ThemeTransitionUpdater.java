/*
 * Updates the gallery image on each frame of a ValueAnimator. The target holder supplies the image
 * view and the layout params whose insets are used. The animated value must be a Float, or the
 * casts fail.
 */
package imagegallery;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import animation.AnimatedImageView;

import app.holder.ComponentHolder;

/**
 * Applies the animated value to the gallery image: kind 0 moves it vertically, other kinds clip it by the scaled insets.
 */
public final class ThemeTransitionUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ComponentHolder target;

    public ThemeTransitionUpdater(int accessHint, ComponentHolder target) {
        super();
        this.kind = accessHint;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ComponentHolder holder = this.target;
                float animatedValue = (Float) valueAnimator.getAnimatedValue();
                ((AnimatedImageView) holder.imageView).setTranslationY(animatedValue);
                break;
            default:


                ComponentHolder componentHolder = this.target;
                // The value scales each inset edge. Example: a value of 0.5 and a left inset of 40
                // give a 20-pixel left clip, so 1 clips the full insets and 0 clips nothing.
                float previousWidth = (Float) valueAnimator.getAnimatedValue();

                AnimatedImageView child = (AnimatedImageView) componentHolder.imageView;

                // With no image view, the update is dropped.
                if (child != null) {

                    EdgeInsets insets = ((ThemeLayoutParams) componentHolder.params).insets;
                    float width = previousWidth * insets.left;

                    float innerHeight = previousWidth * insets.top;
                    float outerWidth = previousWidth * insets.right;
                    float outerHeight = previousWidth * insets.bottom;
                    // The clip is left unchanged until the view has a drawable and a nonzero size.
                    if ((child.getDrawable() != null) && (child.getWidth() > 0) && (child.getHeight() > 0)) {

                        Rect temp = child.clipRect;
                        // Each scaled inset is rounded to whole pixels and moves the clip edges
                        // inward from the view's bounds.
                        temp.set(child.getLeft() + Math.round(width), child.getTop() + Math.round(innerHeight), child.getRight() - Math.round(outerWidth), child.getBottom() - Math.round(outerHeight));
                        // invalidate redraws the view with the new clip.
                        child.invalidate();

                    }
                } else
                    return;

        }

    }
}
