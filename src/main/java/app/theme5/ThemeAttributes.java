/*
 * Holds a static one-element int array named themeAttrs.
 */
package app.theme5;

public abstract class ThemeAttributes {

    public static final int[] themeAttrs = new int[]{
            2130904421
    };

}
