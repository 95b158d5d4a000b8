package io.fotoapparat.parameter;

/**
 * Stand-in for fotoapparat's FocusMode (library not served): the sealed set of focus modes a
 * camera can use, each a single instance reached as {@code FocusMode.Auto.INSTANCE} and so on.
 */
public abstract class FocusMode {

    private FocusMode() {
    }

    /** Focus is not adjustable. */
    public static final class Fixed extends FocusMode {
        public static final Fixed INSTANCE = new Fixed();
    }

    /** Focused at infinity. */
    public static final class Infinity extends FocusMode {
        public static final Infinity INSTANCE = new Infinity();
    }

    /** Macro focus. */
    public static final class Macro extends FocusMode {
        public static final Macro INSTANCE = new Macro();
    }

    /** Auto focus when requested. */
    public static final class Auto extends FocusMode {
        public static final Auto INSTANCE = new Auto();
    }

    /** Continuous focus for still pictures. */
    public static final class ContinuousFocusPicture extends FocusMode {
        public static final ContinuousFocusPicture INSTANCE = new ContinuousFocusPicture();
    }

    /** Continuous focus for video. */
    public static final class ContinuousFocusVideo extends FocusMode {
        public static final ContinuousFocusVideo INSTANCE = new ContinuousFocusVideo();
    }

    /** Extended depth of field. */
    public static final class Edof extends FocusMode {
        public static final Edof INSTANCE = new Edof();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
