/*
 * Represents a camera anti-banding setting as an int type code, with shared constants for codes 0
 * to 3. Equality is by reference because equals is not overridden, so compare type codes rather
 * than instances.
 */
package camera.settings;

public final class AntiBandingMode extends AntiBandingModeBase {

    /** Auto anti-banding */
    public static final AntiBandingMode AUTO = new AntiBandingMode(0);

    /** Anti-banding for 50Hz */
    public static final AntiBandingMode HZ50 = new AntiBandingMode(1);

    /** Anti-banding for 60Hz */
    public static final AntiBandingMode HZ60 = new AntiBandingMode(2);

    /** No anti-banding */
    public static final AntiBandingMode NONE = new AntiBandingMode(3);

    public final int type;

    public AntiBandingMode(int type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        // Any code other than 0, 1 or 2, such as 3 or 7, prints as None.
        switch (this.type) {
            case 0: return "AntiBandingMode.Auto";
            case 1: return "AntiBandingMode.HZ50";
            case 2: return "AntiBandingMode.HZ60";
            default: return "AntiBandingMode.None";
        }
    }
}
