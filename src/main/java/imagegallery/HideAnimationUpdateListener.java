package imagegallery;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.holder.ComponentHolder;

/**
 * Steps of the gallery's close animation: kind 0 moves the image to the animated vertical
 * position, kind 1 fades the dark background out as the value goes from 0 to 1.
 */
public final class HideAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ComponentHolder transition;

    public HideAnimationUpdateListener(int kind, ComponentHolder transition) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        if (this.kind == 0) {
            View image = (View) this.transition.second;
            if (image != null) {
                image.setY(value);
            }
            return;
        }
        ViewGroup container = (ViewGroup) this.transition.first;
        Drawable background = container != null ? container.getBackground() : null;
        if (background != null) {
            background.setAlpha(Math.round(255 * (1.0f - value)));
        }
    }
}
