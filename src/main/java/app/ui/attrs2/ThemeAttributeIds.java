/*
 * Static integer arrays of attribute ids, grouped by widget kind: card, chip, button, toolbar and
 * text. The class has no other members. Each array is in ascending order, and all are public,
 * mutable and shared by every reader.
 */
package app.ui.attrs2;

public abstract class ThemeAttributeIds {

    public static final int[] cardAttrs = new int[] {
        2130904245
    };

    public static final int[] chipAttrs = new int[] {
        2130904074,
        2130904081
    };

    public static final int[] buttonAttrs = new int[] {
        2130903585,
        2130903589
    };

    public static final int[] toolbarAttrs = new int[] {
        2130903562,
        2130903807,
        2130903808
    };

    public static final int[] textAttrs = new int[] {
        2130903151,
        2130903483,
        2130904079,
        2130904092,
        2130904212,
        2130904563,
        2130904566
    };

}
