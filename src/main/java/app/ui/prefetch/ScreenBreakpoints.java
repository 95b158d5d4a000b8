/*
 * Two arrays holding the same four ascending widths: 160, 320, 480 and 600.
 */
package app.ui.prefetch;

public abstract class ScreenBreakpoints {
    public static final Integer[] SCREEN_WIDTHS;

    public static final Integer[] SCREEN_BREAKPOINTS;

    static {
        SCREEN_WIDTHS = new Integer[]{160, 320, 480, 600};
        SCREEN_BREAKPOINTS = new Integer[]{160, 320, 480, 600};
    }
}
