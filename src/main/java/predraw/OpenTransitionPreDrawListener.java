/*
 * Runs once, before the container's next draw: it unregisters itself, records the image's position
 * and size and the container's size, then animates the image over 220 ms from there to the
 * container's top-left corner at the container's full size.
 */
package predraw;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.holder.ComponentHolder;

/**
 * Opens the gallery from the thumbnail: before the first frame it removes itself and grows the
 * image, placed over the thumbnail, to fill the page over 220 ms.
 */
public final class OpenTransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final ComponentHolder transition;

    public OpenTransitionPreDrawListener(int kind, ComponentHolder transition) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public boolean onPreDraw() {
        final ViewGroup container = (ViewGroup) this.transition.first;
        final View image = (View) this.transition.second;
        // Removing the listener first keeps the animation from starting again on every later
        // frame.
        container.getViewTreeObserver().removeOnPreDrawListener(this);
        final float startX = image.getX();
        final float startY = image.getY();
        final int startWidth = image.getWidth();
        final int startHeight = image.getHeight();
        final int endWidth = container.getWidth();
        final int endHeight = container.getHeight();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(220L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float f = (Float) a.getAnimatedValue();
                // Position shrinks linearly to zero while size grows linearly to the container's:
                // at f = 0.5, an image at x = 100 and width 200 in a container 1000 wide sits at x
                // = 50 with width 600.
                image.setX(startX * (1.0f - f));
                image.setY(startY * (1.0f - f));
                ViewGroup.LayoutParams params = image.getLayoutParams();
                params.width = Math.round(startWidth + (endWidth - startWidth) * f);
                params.height = Math.round(startHeight + (endHeight - startHeight) * f);
                image.setLayoutParams(params);
            }
        });
        animator.start();
        // Returning true lets the current frame draw, with the image still at its starting place.
        return true;
    }
}
