/*
 * Lens position held as an integer type code, with shared constants for back (0), external (1) and
 * front (2), and a readable toString.
 */
package camera.characteristics;

public final class LensPositionValue extends LensPosition {

    public final static LensPositionValue BACK = new LensPositionValue(0);
    public final static LensPositionValue EXTERNAL = new LensPositionValue(1);
    public final static LensPositionValue FRONT = new LensPositionValue(2);

    public final int type;

    public LensPositionValue(int type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        // Only codes 0 and 1 get their own text; every other code, including ones outside 0 to 2,
        // prints as Front.
        switch (this.type) {
            case 0: {
                return "LensPosition.Back";
            }
            case 1: {
                return "LensPosition.External";
            }
            default: {
                return "LensPosition.Front";
            }
        }
    }
}
