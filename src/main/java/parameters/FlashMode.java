package parameters;

/** Camera flash modes; the torch keeps the light on. */
public abstract class FlashMode {
    /** The torch mode. */
    public static final class Torch extends FlashMode {
        public static final Torch TORCH = new Torch();

        private Torch() {
        }
    }
}
