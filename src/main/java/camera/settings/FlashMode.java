package camera.settings;

/**
 * Equality is by identity because equals is not overridden, so only the shared constants compare
 * equal.
 */
public final class FlashMode extends FlashModeBase {

    /** Flash is on if needed */
    public static final FlashMode AUTO = new FlashMode(0);

    /** Red-eye reduction is on */
    public static final FlashMode AUTO_RED_EYE = new FlashMode(1);

    /** Flash is off */
    public static final FlashMode OFF = new FlashMode(2);

    /** Flash is on */
    public static final FlashMode ON = new FlashMode(3);

    /** Flash stays on as a torch */
    public static final FlashMode TORCH = new FlashMode(4);

    public final int type;

    public FlashMode(int type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        // Any type outside 0 to 3 prints as Torch, not only 4.
        switch (this.type) {
            case 0: return "Flash.Auto";
            case 1: return "Flash.AutoRedEye";
            case 2: return "Flash.Off";
            case 3: return "Flash.On";
            default: return "Flash.Torch";
        }
    }
}
