package mathutil;

/**
 * Linear interpolation as the colour blending writes it: {@code lerp(end, start, fraction, base)}
 * gives {@code (end - start) * fraction + base}; with base = start that is the value a fraction
 * of the way from start to end.
 */
public final class Interpolation {

    private Interpolation() {
    }

    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
