/*
 * Holds two static arrays of theme attribute resource ids used as constants.
 */
package app.ui.theme;

public abstract class ResourceIds {
    public static final int[] themeAttrs = {
            2130903851,
            2130904645
    };

    public static final int[] themeColorAttrs = {
            2130903673,
            2130903674,
            2130904299,
            2130904300,
            2130904542,
            2130904543
    };

}
