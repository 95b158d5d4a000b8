package camera.characteristics;

/**
 * Where a camera's lens faces; the values are {@link LensPositionValue}'s shared instances.
 */
public abstract class LensPosition {
    public static final LensPosition BACK = LensPositionValue.BACK;
    public static final LensPosition FRONT = LensPositionValue.FRONT;
    public static final LensPosition EXTERNAL = LensPositionValue.EXTERNAL;
}
