package svg;

/**
 * A length of an SVG attribute with its unit. Units: 1 px, 2 em, 3 ex, 4 in, 5 cm, 6 mm, 7 pt,
 * 8 pc, 9 percent. Em, ex and percent depend on the rendering context, so they have no fixed
 * pixel value.
 */
public final class SvgLength {
    public static final int PX = 1;
    public static final int EM = 2;
    public static final int EX = 3;
    public static final int IN = 4;
    public static final int CM = 5;
    public static final int MM = 6;
    public static final int PT = 7;
    public static final int PC = 8;
    public static final int PERCENT = 9;

    /** Pixels per inch that absolute units are converted with. */
    public static final float DPI = 96f;

    public final float value;
    public final int unit;

    public SvgLength(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    public SvgLength(float value) {
        this(value, PX);
    }

    public boolean isZero() {
        return value == 0f;
    }

    /** The length in pixels; em, ex and percent are returned as their plain number. */
    public float floatValue() {
        switch (unit) {
            case IN:
                return value * DPI;
            case CM:
                return value * DPI / 2.54f;
            case MM:
                return value * DPI / 25.4f;
            case PT:
                return value * DPI / 72f;
            case PC:
                return value * DPI / 6f;
            default:
                return value;
        }
    }

    @Override
    public String toString() {
        return value + "/" + unit;
    }
}
