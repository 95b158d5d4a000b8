/*
 * Holds two static int arrays, progressAttrs and themeAttrs, as shared constants.
 */
package app.theme2;

public abstract class ThemeAttrs {
    public static final int[] progressAttrs = {2130903853, 2130904396};
    public static final int[] themeAttrs = {16842931, 2130903869, 2130903870, 2130903872, 2130903921, 2130903935, 2130903936};
}
