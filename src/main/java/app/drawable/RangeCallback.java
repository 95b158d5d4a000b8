package app.drawable;

import app.animation.RangeSource;

/**
 * A view over the ranges of an animated value: which range is current, whether a new progress
 * changes it, and the bounds of the current range.
 */
public interface RangeCallback {

    /** Returns true when the value is unchanged, false after storing the new one. */
    boolean setDensity(float density);

    RangeSource getSource();

    boolean isEmpty();

    boolean isPending(float progress);

    float getWidth();

    float getHeight();
}
