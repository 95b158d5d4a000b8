/*
 * Ease-out quintic curve f(t) = (t-1)^5 + 1 for every type value, since the switch has only a
 * default branch; t = 0.5 gives 0.96875.
 */
package app.ui.pager;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {

    private final int type;

    public EaseOutQuintInterpolator(int value) {
        type = value;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (type) {
            default:
                float x = input - 1.0f;
                return x * x * x * x * x + 1.0f;
        }
    }
}
