/*
 * Holds five public static int arrays, each filled once in the static initializer when the class
 * loads. The class is abstract and has no methods, so only these fields are used. The arrays are
 * mutable, and a write to any element is seen by every reader.
 */
package app.ui.attrs;

public abstract class ResourceAttrIds
{
    public static final int[] attrIdsCard;
    public static final int[] attrIdsIcon;
    public static final int[] attrIdsMain;
    public static final int[] attrIdsSlider;
    public static final int[] attrIdsText;
    
    static {
        attrIdsMain = new int[] { 16843173, 16843551, 16844359, 2130903091, 2130903854 };
        attrIdsSlider = new int[] { 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723 };
        attrIdsCard = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903714, 2130903724, 2130903725, 2130903726, 2130904637 };
        attrIdsText = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        // attrIdsIcon's first value is also the first value of attrIdsMain.
        attrIdsIcon = new int[] { 16843173, 16844052 };
    }
}
