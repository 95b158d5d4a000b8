package platform;

/** A rotation by a right angle, clockwise from the natural (portrait) position. */
public enum Rotation {
    DEG_0(0),
    DEG_90(90),
    DEG_180(180),
    DEG_270(270);

    public final int degrees;

    Rotation(int degrees) {
        this.degrees = degrees;
    }

    /** The rotation for 0, 90, 180 or 270 degrees (any multiple of 90, taken modulo 360). */
    public static Rotation fromDegrees(int degrees) {
        switch (((degrees % 360) + 360) % 360) {
            case 0:
                return DEG_0;
            case 90:
                return DEG_90;
            case 180:
                return DEG_180;
            case 270:
                return DEG_270;
            default:
                throw new IllegalArgumentException("Not a right angle: " + degrees);
        }
    }
}
