/*
 * Copies each duration-scale change that ValueAnimator reports into the AnimatorRegistry stored in
 * the owner's content field.
 */
package app.animation;

import android.animation.ValueAnimator;
import billing.PurchaseHolder;

public final class AnimatorScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final PurchaseHolder owner;

    public AnimatorScaleListener(PurchaseHolder holder) {
        owner = holder;
    }

    @Override
    public final void onChanged(float value) {
        // Requires owner.content to hold an AnimatorRegistry, or the cast throws
        // ClassCastException.
        AnimatorRegistry registry = (AnimatorRegistry) owner.content;
        registry.durationScale = value;
    }
}
