/*
 * Maps an animation fraction onto a curve given as evenly spaced samples, clamping inputs outside
 * 0 to 1 and linearly interpolating between the two samples around any other input.
 */
package app.animation2;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(final float[] values) {
        this.values = values;
        this.step = 1.0f / ((float)(values.length - 1));
    }

    @Override
    public final float getInterpolation(final float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // Example: 5 samples give a step of 0.25, and input 0.6 picks segment 2 with progress 0.4,
        // so the result is 0.4 of the way from values[2] to values[3].
        final int segmentIndex = Math.min((int)(input * (this.values.length - 1)), this.values.length - 2);
        final float v0 = this.values[segmentIndex];
        final float v1 = this.values[segmentIndex + 1];
        final float stepProgress = (input - segmentIndex * this.step) / this.step;
        // Linear interpolation between the two neighbouring samples.
        return v0 + stepProgress * (v1 - v0);
    }
}
