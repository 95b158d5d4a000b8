/*
 * Fades an AnimatedToolbar in or out by setting its alpha on each animation frame from the
 * animator's fraction; fadeIn picks the direction.
 */
package app.toolbar2;

import android.animation.ValueAnimator;

import com.norlavia.android.imagegallery.widget.toolbar.AnimatedToolbar;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedToolbar toolbar;
    public final boolean fadeIn;

    public ToolbarFadeListener(AnimatedToolbar toolbar, boolean fadeIn) {
        this.toolbar = toolbar;
        this.fadeIn = fadeIn;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // At fraction 0.25, a fade-in gives alpha 0.25 and a fade-out gives 0.75.
        float alpha = fadeIn ? animation.getAnimatedFraction() : 1 - animation.getAnimatedFraction();
        toolbar.setAlpha(alpha);
    }
}
