package billing;

import android.animation.ValueAnimator;
import android.os.Build;

import app.animation.AnimatorRegistry;
import app.animation.AnimatorScaleListener;

/**
 * The animator registry's duration-scale watcher (app.animation.AnimatorRegistry.owner; the
 * DurationScaleChangeListener33 role of androidx's AnimationHandler): {@link #content} is the
 * registry, and on API 33+ {@link #register()} makes the registry follow the system animator
 * duration scale through an {@link AnimatorScaleListener}; {@link #unregister()} stops it.
 */
public final class PurchaseHolder {
    public final Object content;
    public AnimatorScaleListener listener;

    public PurchaseHolder(AnimatorRegistry registry) {
        this.content = registry;
    }

    public boolean register() {
        if (Build.VERSION.SDK_INT < 33) {
            return false;
        }
        if (listener == null) {
            listener = new AnimatorScaleListener(this);
        }
        return ValueAnimator.registerDurationScaleChangeListener(listener);
    }

    public boolean unregister() {
        if (Build.VERSION.SDK_INT < 33 || listener == null) {
            return false;
        }
        boolean removed = ValueAnimator.unregisterDurationScaleChangeListener(listener);
        listener = null;
        return removed;
    }
}
