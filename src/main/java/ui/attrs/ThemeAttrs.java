/*
 * Holds three fixed int values in a shared static array; nothing in this class reads them.
 */
package ui.attrs;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {2130903773, 2130903774, 2130903775};
}
